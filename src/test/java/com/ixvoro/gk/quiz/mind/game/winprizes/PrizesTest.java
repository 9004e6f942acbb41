/*
 * Starts Prizes under Robolectric with a Prize extra, then checks the win text and the drawable it
 * shows. show builds the intent the quiz would send and sets the activity up, and assertShows
 * resolves the expected drawable by name. A second test checks that restart launches MainActivity
 * and finishes Prizes.
 */
package com.ixvoro.gk.quiz.mind.game.winprizes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrizesTest {

	private static Prizes show(String prize) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Prizes.class).putExtra("Prize", prize);
		return Robolectric.buildActivity(Prizes.class, intent).setup().get();
	}

	private static void assertShows(Prizes prizes, String text, String image) {
		assertEquals(text, ((TextView) prizes.findViewById(R.id.win_text)).getText().toString());
		// The drawable is looked up by name, so DVD Player needs a resource named prize1;
		// getIdentifier gives 0 when no such resource exists.
		int id = prizes.getResources().getIdentifier(image, "drawable", prizes.getPackageName());
		assertEquals(id, shadowOf(prizes.findViewById(R.id.win_prize).getBackground()).getCreatedFromResId());
	}

	@Test
	public void eachPrizeShowsItsImageAndTextAndZeroShowsTheLoss() {
		String[] prizes = {"DVD Player", "Microwave Oven", "Laser Printer", "Washing Machine", "Camera",
				"Play Station", "Refrigerator", "Smart TV", "Mobile Phone", "Air Conditioner", "Laptop",
				"Sound System", "Sports Bike", "Sports Car"};
		// The list follows the ladder order, so index n pairs with drawable prize(n + 1).
		for (int n = 0; n < prizes.length; n++)
			assertShows(show(prizes[n]), "Congratulations... You Win " + prizes[n], "prize" + (n + 1));
		// "0" is the extra the quiz sends after a loss with no prize won.
		assertShows(show("0"), "Sorry... You Loose the Game", "lose");
	}

	@Test
	public void restartStartsANewGameAndClosesPrizes() {
		Prizes prizes = show("Camera");
		prizes.findViewById(R.id.restart_Play).performClick();

		Intent next = shadowOf(prizes).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		// Restarting also finishes Prizes, so the old result screen doesn't stay behind the new
		// game.
		assertTrue(prizes.isFinishing());
	}
}
