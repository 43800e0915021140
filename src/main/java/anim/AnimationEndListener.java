/*
 * Adapts Animation.AnimationListener to one Runnable. Start and repeat callbacks do nothing. Each
 * end of the animation runs the action once.
 */
package anim;

import android.view.animation.Animation;

/**
 * Runs its Runnable when the animation ends.
 */
public final class AnimationEndListener implements Animation.AnimationListener
{
    public final Runnable action;

    public AnimationEndListener(Runnable action)
    {
        this.action = action;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // action must be non-null; a null one makes the end callback throw.
        action.run();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
