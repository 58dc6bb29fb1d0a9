package server;

/** Catalog endpoints of the stand-in shop server (home, categories, products, product details, search, vendors). */
class Catalog {

    private final ShopServer server;

    Catalog(ShopServer server) {
        this.server = server;
    }
}
