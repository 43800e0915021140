package app.listeners;

import ads.CompletionListener;

/**
 * Every kind, listed or not, makes onComplete() a no-op with no side effects.
 */
public final class NoOpListener implements CompletionListener
{
    public final int kind;
    public NoOpListener(int kind)
    {
        this.kind = kind;
    }  

    @Override
    public final void onComplete() 
    {
        switch(kind)
        {
            
            case 1: break;
            case 2: break;
            case 3: break;
        }
    } // end onComplete()

    private final void resetState() {
    } // end resetState()


    private final void releaseResources() {
    } // end releaseResources()


}
