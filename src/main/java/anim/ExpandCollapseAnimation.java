/*
 * Sets the view's layout height on every frame from the interpolated time, so the view must
 * already have layout params. The caller gives the target height in pixels. When a different final
 * layout is needed, the caller pairs this animation with an end listener.
 */
package anim;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * mode 0 grows the view's height from 0 to height; mode 1 shrinks it from height to 0 and then
 * sets the view GONE.
 */
public final class ExpandCollapseAnimation extends Animation
{
    public final View view;
    public final int height;
    public final int mode;

    public ExpandCollapseAnimation(View view, int height, int mode)
    {
        this.view = view;
        this.height = height;
        this.mode = mode;
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation t) {
        // Animation runs one more frame after it has ended; that frame leaves the view as the end
        // listener set it (RunnableDispatcher kind 15 gives the expanded panel WRAP_CONTENT).
        if (hasEnded()) {
            return;
        }
        switch(mode)
        {
            case 0:
                // Example: height 400 at interpolatedTime 0.25 gives 100 px; the int cast
                // truncates.
                view.getLayoutParams().height = (int)(height * interpolatedTime);
                view.requestLayout();
                break;
            default:
                // The last frame hides the view instead of setting its height to 0.
                if (interpolatedTime == 1.0f) {
                    view.setVisibility(View.GONE);
                } else {
                    // Example: height 400 at 0.25 leaves 400 - 100 = 300 px.
                    view.getLayoutParams().height = height - (int)(height * interpolatedTime);
                    view.requestLayout();
                }
                break;
        }
    }
}
