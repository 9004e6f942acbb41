package com.ixvoro.gk.quiz.mind.game.winprizes;

import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import webservice.QuizWebService;

/**
 * The app's start here (mvn -q test -Dtest=AppStart): serves the shipped question bank from the web
 * service stand-in, launches the launcher activity under Robolectric and prints the first question.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		QuizWebService service = new QuizWebService(new File("stubs/webservice/questions.tsv"));
		try {
			MainActivity activity = Quiz.launch(service);
			System.out.println(((TextView) activity.findViewById(R.id.question_name)).getText());
			int[] options = {R.id.optionA, R.id.optionB, R.id.optionC, R.id.optionD};
			for (int i = 0; i < options.length; i++)
				System.out.println("ABCD".charAt(i) + ". " + ((TextView) activity.findViewById(options[i])).getText());
		} finally {
			service.stop();
		}
	}
}
