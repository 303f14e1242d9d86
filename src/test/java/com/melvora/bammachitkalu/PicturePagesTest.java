package com.melvora.bammachitkalu;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The picture pages and the appointment page, answered by the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PicturePagesTest {

    private static final String[] PROBLEMS = {"baner1.jpg", "aljaimer.jpg", "bp.jpg", "C4%252Cc5%252Cl5.jpg",
            "esr.jpg", "eye%2Bproblems.jpg", "fertility.jpg", "files.jpg", "fits.jpg", "heartproblems.jpg",
            "HIV.jpg", "IBS.jpg", "kidney%2Bproblems.jpg", "kolaitis.jpg", "pakchavatham.jpg", "pletlets.jpg",
            "skinproblems.jpg", "SLE.jpg", "soriasis.jpg", "uri%2B%2Binfection.jpg", "verikose.jpg"};
    private static final String[] RECIPES = {"siridanyalu.jpg", "chitranam1.JPG", "chitranam.JPG", "dosa1.JPG",
            "dosa.JPG", "idli.JPG", "idli1.JPG", "kichidi.JPG", "kichidi1.JPG", "palakura.JPG", "palakura1.JPG",
            "perguannam.JPG", "perguannam1.JPG", "pesarttu.JPG", "pesarttu1.JPG", "pongali.JPG", "pongali1.JPG",
            "pulihora.JPG", "pulihora1.JPG", "upma.JPG", "upma1.JPG"};

    /** The address that Glide was asked to load into the view. */
    private static String requested(ImageView view) throws ReflectiveOperationException {
        Object request = new GlideDrawableImageViewTarget(view).getRequest();
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return String.valueOf(model.get(request));
    }

    /** image01 gets the first picture, image1 the second, ... image20 the last, and each loads. */
    private static void assertLoadsInOrder(App app, View page, String[] pictures) throws Exception {
        for (int i = 0; i < pictures.length; i++) {
            String id = i == 0 ? "image01" : "image" + i;
            final ImageView view = page.findViewById(app.activity.getResources().getIdentifier(id, "id", app.activity.getPackageName()));
            assertTrue(id, requested(view).endsWith("/s1600/" + pictures[i]));
            App.waitUntil(() -> view.getDrawable() != null);
        }
    }

    @Test
    public void picturePagesLoadTheirPicturesInTheCodesOrder() throws Exception {
        App app = new App();
        assertLoadsInOrder(app, app.open(5).getView(), PROBLEMS);
        assertLoadsInOrder(app, app.open(6).getView(), RECIPES);
    }

    @Test
    public void appointmentPageLoadsItsPicture() throws Exception {
        final ImageView picture = new App().open(7).getView().findViewById(R.id.image1);
        App.waitUntil(() -> picture.getDrawable() != null);
    }
}
