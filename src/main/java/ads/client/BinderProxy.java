/*
 * Plain binder proxy that hands its binder, descriptor string and int to BaseProxy and adds no
 * methods of its own.
 */
package ads.client;

import ads.client2.BaseProxy;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxy extends BaseProxy implements IInterface {

    public BinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
