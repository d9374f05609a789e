package com.velrenex.app.kishan.vahan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not a test: surefire runs it only when named): starts the stand-in
 * server and the app from its launcher, goes as far as the login screen picking the first
 * language, and writes a picture of each screen it reaches to target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        File screens = new File("target/screens");
        screens.mkdirs();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        picture(splash, new File(screens, "1-splash.png"));

        Activity language = next(splash);
        RecyclerView list = language.findViewById(R.id.mListVw);
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.mLanguageNameRb).performClick();
        picture(language, new File(screens, "2-language.png"));
        language.findViewById(R.id.btn_next).performClick();

        Activity intro = next(language);
        picture(intro, new File(screens, "3-intro.png"));
        intro.findViewById(R.id.btn_continue).performClick();

        Activity login = next(intro);
        picture(login, new File(screens, "4-login.png"));
        System.out.println("Screens written to " + screens.getAbsolutePath());
    }

    /** Starts the activity that the given one started, as Android would. */
    private static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = startedBy(from);
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void picture(Activity activity, File file) throws Exception {
        waitFor(() -> true);
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
