package com.ixvoro.gk.quiz.mind.game.winprizes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.ixvoro.gk.quiz.mind.game.winprizes.quiz.kbc.Json.URLS;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import webservice.QuizWebService;

/** Starts the quiz as its host does: the manifest's launcher activity, fed by the web service stand-in. */
final class Quiz {

	static MainActivity launch(QuizWebService service) throws InterruptedException, ClassNotFoundException {
		URLS.webservice_path = service.path();
		Context app = RuntimeEnvironment.getApplication();
		Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(start.getComponent().getClassName()).asSubclass(Activity.class);
		final MainActivity activity = (MainActivity) Robolectric.buildActivity(launcher, start).setup().get();
		await(() -> !activity.dialog.isShowing());
		return activity;
	}

	/** Runs the main looper until done holds, for ten seconds at most. */
	static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
