/*
 * Holds an activity, a view and a kind as a Runnable to serve as an animation end action. Only
 * kind 15 acts; every other kind returns without effect.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;

import com.norrino.android.CloseActivity;

/**
 * A Runnable whose action depends on kind: 15 gives the expanded panel its content height back
 * (WRAP_CONTENT).
 */
public final class RunnableDispatcher implements Runnable
{
    public final CloseActivity activity;
    public final View view;
    public final int kind;

    public RunnableDispatcher(CloseActivity activity, View view, int kind)
    {
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch(kind)
        {
            case 15:
                // After the expand, WRAP_CONTENT replaces the fixed pixel height the animation
                // left, so the panel follows its content size again.
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.requestLayout();
                break;
            default:
                break;
        }
    }
}
