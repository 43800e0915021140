// Stand-in for the Google Mobile Ads SDK: an object (the creators' context) wrapped in a local Binder.
package ads.dynamic;

import dynamic.ObjectWrapper;

public final class ObjectBinder extends ObjectWrapper {

    public ObjectBinder(Object wrapped) {
        super(wrapped);
    }
}
