package server;

/** Shop endpoints of the stand-in shop server (wishlist, coupons, orders, payment token). */
class Shop {

    private final ShopServer server;

    Shop(ShopServer server) {
        this.server = server;
    }
}
