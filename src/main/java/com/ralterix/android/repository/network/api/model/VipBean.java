package com.ralterix.android.repository.network.api.model;

/**
 * A VIP plan. Plain Java, because the plan list's Kotlin click code calls setSelect and is_renew()
 * as methods.
 */
public final class VipBean {
    private int id;
    private String name;
    private String price;
    private String original_price;
    private int days;
    private boolean is_renew;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public int getDays() {
        return days;
    }

    public boolean is_renew() {
        return is_renew;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
