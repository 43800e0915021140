// Stand-in for the Google Mobile Ads SDK: the client's shared registries.
package ads.client;

public final class ClientSingletons {
    public static final ClientSingletons instance = new ClientSingletons();
    public final FlagRegistry flagRegistry = new FlagRegistry();
}
