// Stand-in for the Google Mobile Ads SDK: the client's shared helpers.
package ads.client;

import ads.client2.AdUtil;

public final class ClientComponents {
    public static final ClientComponents INSTANCE = new ClientComponents();
    public final AdUtil adUtil = new AdUtil();
}
