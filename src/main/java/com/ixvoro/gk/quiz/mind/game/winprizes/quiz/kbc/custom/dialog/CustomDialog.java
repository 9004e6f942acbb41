package com.ixvoro.gk.quiz.mind.game.winprizes.quiz.kbc.custom.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The quiz's confirm and result dialogs: a title, a message and up to two buttons whose listeners
 * are called when they are tapped.
 */
public class CustomDialog {

	public static class Builder extends AlertDialog.Builder {

		public Builder(Context context) {
			super(context);
		}
	}
}
