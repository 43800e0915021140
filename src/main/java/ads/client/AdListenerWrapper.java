/*
 * Relays ad lifecycle callbacks to a replaceable listener, taking the wrapper's own lock for each
 * read-and-call so that swapping the listener cannot interleave with a delivery. Before it
 * forwards a load success or a load failure, it asks the owning controller's ad manager for its
 * current video controller. It stores the result as the delegate of the controller's VideoControl,
 * under that object's lock. A missing ad manager or a RemoteException leaves the delegate null, so
 * the listener then sees no video controller.
 */
package ads.client;

import ads.api.AdEventListener;
import ads.api.AdLoadError;
import ads.api.VideoControl;
import ads.client2.AdLog;

import android.os.RemoteException;

public final class AdListenerWrapper extends AdEventListener {

    /**
     * Target of every forwarded callback; while it is null, each callback is dropped without
     * error.
     */
    public AdEventListener listener;
    public final BaseAdController adLoader;
    /**
     * Guards only listener. It is separate from VideoControl's lock, and the two are never held at
     * the same time in this class.
     */
    public final Object lock;

    public AdListenerWrapper(BaseAdController controller) {
        this.adLoader = controller;
        this.lock = new Object();
    }

    @Override
    public final void onAdClicked() {
        Object obj = this.lock;
        synchronized (obj) {
            AdEventListener current = this.listener;
            if (current != null) {
                current.onAdClicked();
            }
        }
    }

    @Override
    public final void onAdClosed() {
        Object obj = this.lock;
        synchronized (obj) {
            AdEventListener current = this.listener;
            if (current != null) {
                current.onAdClosed();
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError loadError) {
        IVideoController videoController;
        // Refresh the video controller from the current ad manager.
        BaseAdController controller = this.adLoader;
        IAdManager adManager = controller.adManager;
        VideoControl videoControl = controller.videoController;
        try {
            if (adManager != null) {
                videoController = adManager.getVideoController();
            } else {
                videoController = null;
            }
        } catch (RemoteException remoteException) {
            // A binder failure is logged and treated like a missing ad manager, so the failure
            // callback still reaches the listener.
            AdLog.warn(remoteException);
            videoController = null;
        }
        // The delegate is written under VideoControl's own lock, which is released before this
        // wrapper's lock is taken.
        synchronized (videoControl.lock) {
            videoControl.delegate = videoController;
        }

        Object obj = this.lock;
        synchronized (obj) {
            AdEventListener current = this.listener;
            if (current != null) {
                current.onAdFailedToLoad(loadError);
            }
        }
    }

    @Override
    public final void onAdImpression() {
        Object obj = this.lock;
        synchronized (obj) {
            AdEventListener current = this.listener;
            if (current != null) {
                current.onAdImpression();
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        IVideoController videoController;
        // Refresh the video controller from the current ad manager.
        BaseAdController controller = this.adLoader;
        IAdManager adManager = controller.adManager;
        VideoControl videoControl = controller.videoController;
        try {
            if (adManager != null) {
                videoController = adManager.getVideoController();
            } else {
                videoController = null;
            }
        } catch (RemoteException remoteException) {
            AdLog.warn(remoteException);
            videoController = null;
        }
        synchronized (videoControl.lock) {
            videoControl.delegate = videoController;
        }

        Object obj = this.lock;
        synchronized (obj) {
            AdEventListener current = this.listener;
            if (current != null) {
                current.onAdLoaded();
            }
        }
    }

    @Override
    public final void onAdOpened() {
        Object obj = this.lock;
        synchronized (obj) {
            AdEventListener current = this.listener;
            if (current != null) {
                current.onAdOpened();
            }
        }
    }
}
