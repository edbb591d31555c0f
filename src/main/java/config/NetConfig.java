package config;

/** Timeouts, in milliseconds, of the requests app.net.HttpClient sends. */
public final class NetConfig {
    public static final int CONNECT_TIMEOUT = 15000;
    public static final int READ_TIMEOUT = 30000;
}
