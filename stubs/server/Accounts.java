package server;

/** Account endpoints of the stand-in shop server (log in, OTP, sign up, forgot password, social sign-in). */
class Accounts {

    private final ShopServer server;

    Accounts(ShopServer server) {
        this.server = server;
    }
}
