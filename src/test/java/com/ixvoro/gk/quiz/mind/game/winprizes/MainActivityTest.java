package com.ixvoro.gk.quiz.mind.game.winprizes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import webservice.QuizWebService;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private QuizWebService service;

	@After
	public void stopService() {
		if (service != null)
			service.stop();
	}

	/** Serves a bank with one row a character of answers ("1".."4"); row n's texts are "Question n", "A n".."D n". */
	private MainActivity play(String answers) throws Exception {
		StringBuilder bank = new StringBuilder("QuestionID\tQuestion\tOptionA\tOptionB\tOptionC\tOptionD\tAnswer\n");
		for (int n = 1; n <= answers.length(); n++)
			bank.append(n).append("\tQuestion ").append(n).append("\tA ").append(n).append("\tB ").append(n)
					.append("\tC ").append(n).append("\tD ").append(n).append('\t').append(answers.charAt(n - 1)).append('\n');
		return play(bank(bank.toString()));
	}

	private MainActivity play(File bank) throws Exception {
		service = new QuizWebService(bank);
		return Quiz.launch(service);
	}

	private File bank(String text) throws IOException {
		File file = folder.newFile();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	private static String text(MainActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static int colour(MainActivity activity, int id) {
		return ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
	}

	@Test
	public void startShowsTheFirstQuestionAndClosesTheLoadingDialog() throws Exception {
		MainActivity activity = play("13");

		assertEquals("Question 1", text(activity, R.id.question_name));
		assertEquals("A 1", text(activity, R.id.optionA));
		assertEquals("B 1", text(activity, R.id.optionB));
		assertEquals("C 1", text(activity, R.id.optionC));
		assertEquals("D 1", text(activity, R.id.optionD));
		assertEquals(Color.BLUE, colour(activity, R.id.linear1));
		assertFalse(activity.dialog.isShowing());
	}
}
