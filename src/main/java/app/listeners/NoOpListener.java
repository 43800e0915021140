package app.listeners;

/**
 * Every kind, listed or not, makes a() a no-op with no side effects.
 */
public final class NoOpListener implements G0.b
{
    public final int kind;
    public NoOpListener(int kind)
    {
        this.kind = kind;
    }  

    @Override
    public final void a() 
    {
        switch(kind)
        {
            
            case 1: break;
            case 2: break;
            case 3: break;
        }
    } // end a()

    private final void resetState() {
    } // end resetState()


    private final void releaseResources() {
    } // end releaseResources()


}
