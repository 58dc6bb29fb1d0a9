package server;

/** Profile and support endpoints of the stand-in shop server (profile, picture, password, tickets, contact). */
class Profiles {

    private final ShopServer server;

    Profiles(ShopServer server) {
        this.server = server;
    }
}
