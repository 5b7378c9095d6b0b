/*
 * Base type whose format turns a raw float into display text.
 */
package app.format;

public abstract class FloatFormatter {

    /**
     * 将原始值转成字符串，用于显示数值
     */
    public abstract String format(float x);

}
