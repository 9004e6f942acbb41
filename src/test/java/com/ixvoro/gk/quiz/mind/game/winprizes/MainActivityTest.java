/*
 * Drives MainActivity under Robolectric against a QuizWebService that serves a bank written to a
 * temporary file, then checks the screen, the dialogs and the activities it starts. Each test
 * builds its bank through play, which stops any running service, starts a new one and launches the
 * quiz through Quiz.launch. The shared service field is stopped again after each test. Helpers
 * click a view and fetch the latest AlertDialog, or press a dialog button and then idle the main
 * looper so posted work runs. answer chains an option tap with the Yes confirmation to reach the
 * verdict dialog.
 */
package com.ixvoro.gk.quiz.mind.game.winprizes;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ixvoro.gk.quiz.mind.game.winprizes.quiz.kbc.Json.AllWebservice;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import webservice.QuizWebService;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Each test gets a fresh folder for its bank files, so one test's bank never reaches another.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * The service now serving; play replaces it, and stopService stops it after each test.
	 */
	private QuizWebService service;

	@After
	public void stopService() {
		// Still null when a test fails before serving a bank.
		if (service != null)
			service.stop();
	}

	/** Serves a bank with one row a character of answers ("1".."4"); row n's texts are "Question n", "A n".."D n". */
	private MainActivity play(String answers) throws Exception {
		// The header row names the keys that each question object gets from the service.
		StringBuilder bank = new StringBuilder("QuestionID\tQuestion\tOptionA\tOptionB\tOptionC\tOptionD\tAnswer\n");
		// n counts from 1 so the texts match the row number; play("13") writes row 1 with Answer 1
		// and row 2 with Answer 3.
		for (int n = 1; n <= answers.length(); n++)
			bank.append(n).append("\tQuestion ").append(n).append("\tA ").append(n).append("\tB ").append(n)
					.append("\tC ").append(n).append("\tD ").append(n).append('\t').append(answers.charAt(n - 1)).append('\n');
		return play(bank(bank.toString()));
	}

	private MainActivity play(File bank) throws Exception {
		// Stopping first lets one test call play twice, as the wrong-answer test does, without
		// leaving the earlier server running.
		stopService();
		service = new QuizWebService(bank);
		// Quiz.launch points URLS.webservice_path at this service and returns once the loading
		// dialog is closed, or after ten seconds.
		return Quiz.launch(service);
	}

	private File bank(String text) throws IOException {
		File file = folder.newFile();
		// Written as UTF-8 because the service reads the bank as UTF-8; the degree-sign test
		// relies on this.
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	private static String text(MainActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Clicks the view and gives the dialog that it opens. */
	private static AlertDialog click(MainActivity activity, int id) {
		activity.findViewById(id).performClick();
		// Robolectric tracks the last AlertDialog shown, so this is the click's dialog only if the
		// click opened one.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Idling runs the work the button posted, such as the next dialog or a new question,
		// before the test looks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps the option, freezes it with Yes and gives the dialog with the verdict. */
	private static AlertDialog answer(MainActivity activity, int option) {
		press(click(activity, option), BUTTON_POSITIVE);
		// The Yes press already idled the looper, so the latest dialog is now the verdict, not the
		// confirmation.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static String message(AlertDialog dialog) {
		return shadowOf(dialog).getMessage().toString();
	}

	private static void assertPrize(MainActivity activity, String prize) {
		// Robolectric records the started intent instead of running it; the prize name travels in
		// the Prize extra.
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(Prizes.class.getName(), next.getComponent().getClassName());
		assertEquals(prize, next.getStringExtra("Prize"));
		assertTrue(activity.isFinishing());
	}

	private static int colour(MainActivity activity, int id) {
		// The cast expects each ladder row's background to be a plain ColorDrawable.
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
		// Blue marks the level being played: linear1 at the start, and linear2 after one right
		// answer.
		assertEquals(Color.BLUE, colour(activity, R.id.linear1));
		// Quiz.launch stops waiting after ten seconds either way, so this is the real check that
		// the loading dialog closed.
		assertFalse(activity.dialog.isShowing());
	}

	@Test
	public void withoutANetworkTheConnectionAlertClosesTheQuiz() throws Exception {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network sends the activity down its no-connection path.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		MainActivity activity = play("1");

		// The alert opens without a click, so it is taken straight from the dialog tracker.
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Connection Error", shadowOf(alert).getTitle().toString());
		press(alert, BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aRightAnswerWinsTheNextPrizeAndMovesTheLadder() throws Exception {
		MainActivity activity = play("12");

		// No on the confirmation leaves the question unanswered and the quiz on Question 1.
		press(click(activity, R.id.optionA), BUTTON_NEGATIVE);
		assertEquals("Question 1", text(activity, R.id.question_name));

		AlertDialog won = answer(activity, R.id.optionA);
		// Answer 1 maps to option A, and the first level wins DVD Player.
		assertEquals("Congratulations... You win ' DVD Player '", message(won));
		assertEquals("Next Question", won.getButton(BUTTON_POSITIVE).getText().toString());
		press(won, BUTTON_POSITIVE);
		assertEquals("Question 2", text(activity, R.id.question_name));
		assertEquals("D 2", text(activity, R.id.optionD));
		// The finished level turns black and the next one turns blue.
		assertEquals(Color.BLACK, colour(activity, R.id.linear1));
		assertEquals(Color.BLUE, colour(activity, R.id.linear2));

		// Row 2's answer is 2, so option B wins the second level's prize.
		assertEquals("Congratulations... You win ' Microwave Oven '", message(answer(activity, R.id.optionB)));
	}

	@Test
	public void aWrongAnswerNamesTheRightOptionAndHandsOnTheLastPrizeOrZero() throws Exception {
		MainActivity activity = play("12");
		// Wins level one first, so there is a prize to keep when level two is lost.
		press(answer(activity, R.id.optionA), BUTTON_POSITIVE);
		AlertDialog lost = answer(activity, R.id.optionD);
		// The message quotes the text of the right option: answer 2 on row 2 gives B 2.
		assertEquals("Sorry...Your Answer is Wrong. Right Answer is ' B 2 '", message(lost));
		press(lost, BUTTON_POSITIVE);
		assertPrize(activity, "DVD Player");

		// With no level won, Prizes gets "0", which PrizesTest shows as the loss screen.
		activity = play("3");
		lost = answer(activity, R.id.optionB);
		assertEquals("Sorry...Your Answer is Wrong. Right Answer is ' C 1 '", message(lost));
		press(lost, BUTTON_POSITIVE);
		assertPrize(activity, "0");
	}

	@Test
	public void fourteenRightAnswersWinTheSportsCar() throws Exception {
		// The digits cycle 1 to 4 so every option is used. charAt(n) - '1' turns a digit into an
		// index, so '3' gives 2, which is optionC.
		String answers = "12341234123412";
		int[] options = {R.id.optionA, R.id.optionB, R.id.optionC, R.id.optionD};
		MainActivity activity = play(answers);

		AlertDialog won = answer(activity, options[0]);
		// Each pass presses Next Question on the last verdict and then answers row n + 1.
		for (int n = 1; n < 14; n++) {
			press(won, BUTTON_POSITIVE);
			won = answer(activity, options[answers.charAt(n) - '1']);
		}
		// After the last level the ladder stays on linear14.
		assertEquals(Color.BLUE, colour(activity, R.id.linear14));
		assertEquals("Congratulations... You win ' Sports Car '", message(won));
		// The last verdict's button reads You Win instead of Next Question.
		assertEquals("You Win", won.getButton(BUTTON_POSITIVE).getText().toString());
		press(won, BUTTON_POSITIVE);
		assertPrize(activity, "Sports Car");
	}

	@Test
	public void fiftyFiftyBlanksTwoWrongOptionsAndIsSpent() throws Exception {
		// With C right, the test expects A and D blanked while B stays with C.
		MainActivity activity = play("3");
		press(click(activity, R.id.btn_fifty_fifty), BUTTON_POSITIVE);

		for (int id : new int[] {R.id.optionA, R.id.optionD}) {
			assertEquals("", text(activity, id));
			assertFalse(activity.findViewById(id).isClickable());
		}
		assertEquals("B 1", text(activity, R.id.optionB));
		assertEquals("C 1", text(activity, R.id.optionC));
		// The spent lifeline stops taking clicks and shows cancel_fifty.
		assertSpent(activity.findViewById(R.id.btn_fifty_fifty), R.drawable.cancel_fifty);
	}

	@Test
	public void pollNamesTheRightLetterAndIsSpent() throws Exception {
		MainActivity activity = play("4");
		press(click(activity, R.id.btn_swaping), BUTTON_POSITIVE);

		// Answer 4 is named as letter D; trim drops the whitespace around the message.
		assertEquals("Your Poll Answer should be D", message(ShadowAlertDialog.getLatestAlertDialog()).trim());
		assertSpent(activity.findViewById(R.id.btn_swaping), R.drawable.cancel_poll);
	}

	private static void assertSpent(View button, int background) {
		assertFalse(button.isClickable());
		// getCreatedFromResId gives the drawable resource that the background was loaded from.
		assertEquals(background, shadowOf(button.getBackground()).getCreatedFromResId());
	}

	@Test
	public void quitClosesTheQuiz() throws Exception {
		MainActivity activity = play("1");
		// The quit button needs no confirmation; one click finishes the activity.
		activity.findViewById(R.id.btn_quit).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aRowWithoutAKeyClosesTheLoadingDialogAndShowsNoQuestion() throws Exception {
		// The bank has no Answer column, so its rows lack that key; the loading dialog must still
		// close, and no question text is shown.
		MainActivity activity = play(bank("QuestionID\tQuestion\tOptionA\tOptionB\tOptionC\tOptionD\n1\tQuestion 1\tA 1\tB 1\tC 1\tD 1\n"));

		assertFalse(activity.dialog.isShowing());
		assertEquals("", text(activity, R.id.question_name));
	}

	@Test
	public void getJSONfromURLReadsUtf8AndGivesNullForNoArrayOrNoAnswer() throws Exception {
		// A one-key bank holding a degree sign checks that UTF-8 text survives the whole trip.
		service = new QuizWebService(bank("Question\n100 \u00b0C\n"));
		String path = service.path();
		assertEquals("100 \u00b0C", AllWebservice.getJSONfromURL(path + "KBC.php").getJSONObject(0).getString("Question"));
		// Any path not ending in /KBC.php gets a 404, for which getJSONfromURL gives null.
		assertNull(AllWebservice.getJSONfromURL(path + "Missing.php"));

		service.stop();
		// Once the server is stopped nothing answers on that port, and getJSONfromURL also gives
		// null.
		assertNull(AllWebservice.getJSONfromURL(path + "KBC.php"));
	}
}
