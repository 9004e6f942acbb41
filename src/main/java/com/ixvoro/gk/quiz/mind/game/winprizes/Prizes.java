/*
 * Shows the quiz game's final screen. It reads a prize name from the launching Intent's extras,
 * picks a matching image and message, offers a restart button that returns to MainActivity, and
 * loads a banner ad. The StartApp SDK is initialised with the app ID from resources before the
 * views are looked up. Everything runs in onCreate; the fields only hold the views and the prize
 * read there.
 */
package com.ixvoro.gk.quiz.mind.game.winprizes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class Prizes extends Activity {
	private ImageView Win_Image;
	private TextView Win_Text;
	/**
	 * Prize name taken from the "Prize" extra and trimmed; the value "0" means the player lost.
	 */
	private String Prize;
	private AdView mAdView;
	private Button btn_Restart;
	
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	
	// The title removal and the fullscreen flags have to come before setContentView, because
	// requestWindowFeature throws once content is set.
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
			WindowManager.LayoutParams.FLAG_FULLSCREEN);  
	  
	setContentView(R.layout.prizes);
	
	StartAppSDK.init(this,
			getResources().getString(R.string.App_ID), true);
	
	Win_Image = findViewById(R.id.win_prize);
	Win_Text = findViewById(R.id.win_text);
	btn_Restart = findViewById(R.id.restart_Play);
	
	// Trimming strips surrounding spaces, so a padded name such as " Laptop " still matches the
	// exact strings below.
	Bundle extras = getIntent().getExtras();
	if(extras != null)
		Prize = extras.getString("Prize").trim();
	
	Log.v("log_tag", "Final Win "+Prize);
	
	// Matching is exact and case-sensitive. "0" shows the losing image, and each named prize maps
	// to its own drawable, prize1 through prize14. A name matching no branch leaves the layout's
	// default image and text.
	if(Prize.equals("0"))
	{
		Win_Image.setBackgroundResource(R.drawable.lose);
		Win_Text.setText("Sorry... You Loose the Game");
	}
	
	else if(Prize.equals("DVD Player"))
	{
		Win_Image.setBackgroundResource(R.drawable.prize1);
		Win_Text.setText("Congratulations... You Win DVD Player");
	}
	
	else if(Prize.equals("Microwave Oven"))
	{
		Win_Image.setBackgroundResource(R.drawable.prize2);
		Win_Text.setText("Congratulations... You Win Microwave Oven");
	}
	
	else if(Prize.equals("Laser Printer"))
	{
		Win_Image.setBackgroundResource(R.drawable.prize3);
		Win_Text.setText("Congratulations... You Win Laser Printer");
	}
	else if(Prize.equals("Washing Machine"))
	{
		Win_Image.setBackgroundResource(R.drawable.prize4);
		Win_Text.setText("Congratulations... You Win Washing Machine");
	}
	else if(Prize.equals("Camera"))
	{
		Win_Image.setBackgroundResource(R.drawable.prize5);
		Win_Text.setText("Congratulations... You Win Camera");
	}
	else if(Prize.equals("Play Station"))
	{
		Win_Image.setBackgroundResource(R.drawable.prize6);
		Win_Text.setText("Congratulations... You Win Play Station");
	}
	else if(Prize.equals("Refrigerator"))
	{
		Win_Image.setBackgroundResource(R.drawable.prize7);
		Win_Text.setText("Congratulations... You Win Refrigerator");
	}
	else if(Prize.equals("Smart TV"))
	{
		Win_Image.setBackgroundResource(R.drawable.prize8);
		Win_Text.setText("Congratulations... You Win Smart TV");
	}
	else if(Prize.equals("Mobile Phone"))
	{
		Win_Image.setBackgroundResource(R.drawable.prize9);
		Win_Text.setText("Congratulations... You Win Mobile Phone");
	}
	else if(Prize.equals("Air Conditioner"))
	{
		Win_Image.setBackgroundResource(R.drawable.prize10);
		Win_Text.setText("Congratulations... You Win Air Conditioner");
	}
	else if(Prize.equals("Laptop"))
	{
		Win_Image.setBackgroundResource(R.drawable.prize11);
		Win_Text.setText("Congratulations... You Win Laptop");
	}
	else if(Prize.equals("Sound System"))
	{
		Win_Image.setBackgroundResource(R.drawable.prize12);
		Win_Text.setText("Congratulations... You Win Sound System");
	}
	else if(Prize.equals("Sports Bike"))
	{
		Win_Image.setBackgroundResource(R.drawable.prize13);
		Win_Text.setText("Congratulations... You Win Sports Bike");
	}
	else if(Prize.equals("Sports Car"))
	{
		Win_Image.setBackgroundResource(R.drawable.prize14);
		Win_Text.setText("Congratulations... You Win Sports Car");
	}
	
	
	btn_Restart.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Starts MainActivity again and finishes this screen, so Back does not return to the
			// result.
			Intent intent = new Intent(Prizes.this, MainActivity.class);
            startActivity(intent);
            finish();
		}
	});
	
	// Requests the banner ad with a default request that carries no extra targeting.
	mAdView = findViewById(R.id.adView);
    AdRequest adRequest = new AdRequest.Builder().build();
    mAdView.loadAd(adRequest);
	
}
}
