/*
 * Abstract TimerTask base whose only addition is the shared INITIAL_DELAY constant, set to zero.
 */
package app.ui;

import java.util.TimerTask;

/**
 * 定时器任务基类
 */
public abstract class BaseTimerTask extends TimerTask {
    public static final int INITIAL_DELAY = 0;
}
