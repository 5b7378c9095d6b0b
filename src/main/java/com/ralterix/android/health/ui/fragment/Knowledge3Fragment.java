/*
 * Shows a banner of three images, eight tappable health entries and a feed ad. onCreateView checks
 * that the banner, the indicator, the ad container and the eight text views all exist, but the
 * binding keeps only the root and the text views. initViews and loadData therefore find the
 * banner, indicator and ad container again under the root, by the same IDs. initViews loads each
 * banner page through the image loader and gives the banner and every entry a click listener bound
 * to this fragment; loadData fills the ad container.
 */
package com.ralterix.android.health.ui.fragment;

import app.health.ui.Knowledge3ClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.inputmethod.BannerClickDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import coil.request.ImageRequest$Builder;
import coil.target.ImageViewTarget;

import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentKnowlegde3Binding;
import com.ralterix.android.health.ui.BaseFragment;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.indicator.Indicator;

import runtime.KotlinSupport;

import ads.AdLoader;

import imageloading.DefaultImageLoaderHandle;
import imageloading.ImageLoaderHandle;
import imageloading.ImageLoaderProvider;

import java.util.List;

import request.LoadRequest;

import lists.IndexOverflowKt;

public final class Knowledge3Fragment extends BaseFragment {
    /**
     * Set in onCreateView. Before that it is null, and any method that reads it raises an
     * exception through throwUninitializedProperty or the throw null after it.
     */
    public FragmentKnowlegde3Binding binding ;
    public static final int DEFAULT_VALUE = 0;
    /** Read by the knowledge click listeners where the Kotlin companion stood; holds nothing. */
    public static final int Companion = 0;

    /**
     * Left empty; the banner's adapter is created in initViews instead.
     */
    @Override
    public final void initAdapter() {
    }

    /**
     * Finds the ad container under the root by ID. If the container is missing, no ad is requested
     * and no error is raised, whereas a missing binding does throw.
     */
    @Override
    public final void  loadData() {
        FragmentKnowlegde3Binding adBinding = this.binding;
        if (adBinding != null) {
            // The binding holds no field for this container, so it is looked up with the same ID
            // that onCreateView checked.
            FrameLayout adContainer = adBinding.rootView.findViewById(2131296686);
            if (adContainer != null) {
                FragmentActivity activity = this.requireActivity();
                KotlinSupport.checkNotNullValue(activity, "requireActivity(...)");
                AdLoader.loadFeedAd(activity, adContainer, null, 28);
            }
        } else {
            KotlinSupport.throwUninitializedProperty("mDataBinding");
            throw null;
        }
    }

    /**
     * Inflates the layout without attaching it, then checks each required view in turn. id is set
     * to each view's ID before its lookup, so the exception at the end names the first view that
     * was missing.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinSupport.checkNotNullParameter(inflater, "inflater");
        View contentView = inflater.inflate(R.layout.fragment_knowlegde3, container, false);
        int id = 2131296361;
        Banner banner1 = ViewBindings.findChildViewById(contentView, 2131296361);
        if (banner1 != null) {
            id = 2131296364;
            CircleIndicator indicator1 = ViewBindings.findChildViewById(contentView, 2131296364);
            if (indicator1 != null) {
                id = 2131296686;
                FrameLayout flHealthFeedad = ViewBindings.findChildViewById(contentView, 2131296686);
                if (flHealthFeedad != null) {
                    id = 2131297562;
                    TextView tvHealth1 = ViewBindings.findChildViewById(contentView, 2131297562);
                    if (tvHealth1 != null) {
                        id = 2131297563;
                        TextView tvHealth2 = ViewBindings.findChildViewById(contentView, 2131297563);
                        if (tvHealth2 != null) {
                            id = 2131297564;
                            TextView tvHealth3 = ViewBindings.findChildViewById(contentView, 2131297564);
                            if (tvHealth3 != null) {
                                id = 2131297565;
                                TextView tvHealth4 = ViewBindings.findChildViewById(contentView, 2131297565);
                                if (tvHealth4 != null) {
                                    id = 2131297566;
                                    TextView tvHealth5 = ViewBindings.findChildViewById(contentView, 2131297566);
                                    if (tvHealth5 != null) {
                                        id = 2131297567;
                                        TextView tvHealth6 = ViewBindings.findChildViewById(contentView, 2131297567);
                                        if (tvHealth6 != null) {
                                            id = 2131297568;
                                            TextView tvHealth7 = ViewBindings.findChildViewById(contentView, 2131297568);
                                            if (tvHealth7 != null) {
                                                id = 2131297569;
                                                TextView tvHealth8 = ViewBindings.findChildViewById(contentView, 2131297569);
                                                if (tvHealth8 != null) {
                                                    // The layout's root must be a ConstraintLayout;
                                                    // otherwise this cast throws ClassCastException.
                                                    ConstraintLayout rootView = (ConstraintLayout)contentView;
                                                    this.binding = new FragmentKnowlegde3Binding(rootView, tvHealth1, tvHealth2, tvHealth3, tvHealth4, tvHealth5, tvHealth6, tvHealth7, tvHealth8);
                                                    return rootView;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the ID last stored in id
        // into a readable name for the message.
        String resourceName = contentView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Banner setup runs only if the banner view is found under the root. The eight entry listeners
     * below are attached whether or not the banner exists.
     */
    @Override
    public final void initViews() {
        FragmentKnowlegde3Binding bannerBinding = this.binding;
        if (bannerBinding != null) {
            Banner banner = bannerBinding.rootView.findViewById(2131296361);
            if (banner != null) {
                // Three integer resource IDs form the banner's data list, one page per ID;
                // onBindView passes each one to the image loader as the request's data.
                List datas = IndexOverflowKt.listOf(new Integer[]{2131231081, 2131231082, 2131231083});
                BannerAdapter bannerAdapter = new BannerImageAdapter<Object>(datas) {
                    @Override
                    public final void onBindView(BannerImageHolder holder, Object data, int position, int size) {
                        // data arrives as an Object and is cast to Number, so the list must hold
                        // only numbers or binding throws ClassCastException.
                        int intValue = ((Number) data).intValue();
                        KotlinSupport.checkNotNullParameter(holder, "holder");
                        ImageView imageView = holder.imageView;
                        KotlinSupport.checkNotNullValue(imageView, "imageView");
                        Integer icUrl = intValue;
                        // The loader for this context is cast to DefaultImageLoaderHandle before
                        // enqueue; a loader of another type would fail that cast.
                        ImageLoaderHandle imageLoader2 = ImageLoaderProvider.get(imageView.getContext());
                        ImageRequest$Builder builder = new ImageRequest$Builder(imageView.getContext());
                        builder.data = icUrl;
                        ImageViewTarget target = new ImageViewTarget(imageView);
                        builder.target = target;
                        // The resolved lifecycle, size resolver and scale are left null, so build
                        // works them out for the ImageViewTarget set just above.
                        builder.resolvedLifecycle = null;
                        builder.resolvedSizeResolver = null;
                        builder.resolvedScale = null;
                        LoadRequest imageRequest = builder.build();
                        DefaultImageLoaderHandle imageloader_8 = (DefaultImageLoaderHandle)imageLoader2;
                        imageloader_8.enqueue(imageRequest);
                    }
                };

                // Banner taps go to a BannerClickDispatcher that holds this fragment and the
                // integer 17.
                bannerAdapter.setOnBannerListener(new BannerClickDispatcher(this, 17));
                banner.setAdapter(bannerAdapter);
                // Ties the banner to the view's lifecycle owner rather than the fragment's own
                // lifecycle, so it follows the view being created and destroyed.
                banner.addBannerLifecycleObserver(this.getViewLifecycleOwner());
                // Gallery effect arguments are 24 and 10, with a scale of 1.0F.
                banner.setBannerGalleryEffect(24, 10, 1.0F);
                FragmentKnowlegde3Binding indicatorBinding = this.binding;
                if (indicatorBinding != null) {
                    // Uses the indicator view found under the root; false keeps it in its own
                    // place in the layout instead of attaching it to the banner.
                    banner.setIndicator((Indicator) indicatorBinding.rootView.findViewById(2131296364), false);
                } else {
                    KotlinSupport.throwUninitializedProperty("mDataBinding");
                    throw null;
                }
            }
        } else {
            KotlinSupport.throwUninitializedProperty("mDataBinding");
            throw null;
        }

        FragmentKnowlegde3Binding clickBinding = this.binding;
        if (clickBinding != null) {

            // Each entry gets a Knowledge3ClickListener whose index is one less than its number:
            // tvHealth1 gets 0, and so on up to tvHealth8, which gets 7.
            Knowledge3ClickListener clickListener = new Knowledge3ClickListener(this, 0);
            clickBinding.tvHealth1.setOnClickListener(clickListener);
            clickListener = new Knowledge3ClickListener(this, 1);
            clickBinding.tvHealth2.setOnClickListener(clickListener);
            clickListener = new Knowledge3ClickListener(this, 2);
            clickBinding.tvHealth3.setOnClickListener(clickListener);
            clickListener = new Knowledge3ClickListener(this, 3);
            clickBinding.tvHealth4.setOnClickListener(clickListener);
            clickListener = new Knowledge3ClickListener(this, 4);
            clickBinding.tvHealth5.setOnClickListener(clickListener);
            clickListener = new Knowledge3ClickListener(this, 5);
            clickBinding.tvHealth6.setOnClickListener(clickListener);
            clickListener = new Knowledge3ClickListener(this, 6);
            clickBinding.tvHealth7.setOnClickListener(clickListener);
            clickListener = new Knowledge3ClickListener(this, 7);
            clickBinding.tvHealth8.setOnClickListener(clickListener);
        } else {
            KotlinSupport.throwUninitializedProperty("mDataBinding");
            throw null;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
