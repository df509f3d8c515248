package igallery.igallery;

class ExitAdListener implements com.facebook.ads.y {

    private final MainActivity activity;

    ExitAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.facebook.ads.a_2 ad) {
    }

    /**
     * The callback that receives an error does nothing. Only e below finishes the activity.
     */
    @Override
    public void a(com.facebook.ads.a_2 ad, com.facebook.ads.i adError) {
    }

    @Override
    public void b(com.facebook.ads.a_2 ad) {
    }

    @Override
    public void c(com.facebook.ads.a_2 ad) {
    }

    @Override
    public void d(com.facebook.ads.a_2 ad) {
    }

    @Override
    public void e(com.facebook.ads.a_2 ad) {
        activity.finish();
    }

}
