/*
 * Runs one completion step chosen by an int code. onComplete switches on kind and casts target to
 * the type that kind expects. Every kind other than 19 does nothing.
 */
package app.listeners;

import ads.CompletionListener;

import android.content.Intent;

import com.norrino.android.SplashActivity;
import com.norrino.android.TabActivityHome;

/**
 * Runs the step that follows an app-open ad; kind 19 (target the splash's countdown timer) opens
 * the home screen and finishes the splash.
 */
public final class CompletionDispatcher implements CompletionListener
{
    public final int kind;
    public final Object target;

    public CompletionDispatcher(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete()
    {
        switch(kind)
        {
            case 19:
                // target must be a SplashCountdownTimer, or the cast throws; its activity field
                // supplies the splash.
                SplashActivity activity = ((SplashCountdownTimer)target).activity;
                activity.startActivity(new Intent(activity, TabActivityHome.class));
                // Finishing takes the splash off the back stack, so back from home does not return
                // to it.
                activity.finish();
                break;
        }
    }
}
