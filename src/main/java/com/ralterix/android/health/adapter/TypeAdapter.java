package com.ralterix.android.health.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.repository.network.api.model.BloodStatusBean;

/**
 * The level list of the status ranges screen: rows as BloodSugarTypeAdapter draws them when
 * isBloodSugar is set (before the list is attached), else as BloodPressureTypeAdapter does.
 */
public final class TypeAdapter extends BaseQuickAdapter<BloodStatusBean, BaseViewHolder> {
    public boolean isBloodSugar;
    public final BloodPressureTypeAdapter pressureRows = new BloodPressureTypeAdapter();
    public final BloodSugarTypeAdapter sugarRows = new BloodSugarTypeAdapter();

    public TypeAdapter() {
        super(2131493075, null);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return isBloodSugar ? sugarRows.layoutResId : pressureRows.layoutResId;
    }

    @Override
    protected void convert(BaseViewHolder holder, BloodStatusBean item) {
        if (isBloodSugar) {
            sugarRows.convert(holder, item);
        } else {
            pressureRows.convert(holder, item);
        }
    }
}
