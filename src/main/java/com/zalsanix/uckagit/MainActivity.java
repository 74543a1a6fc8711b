/*
 * Runs a three-card game on one screen: find the black card. onCreate picks a layout from the
 * exact screen size, sets up every button and card listener, and starts a background check-in that
 * may add an ad. A round runs logoDown, then dealCards, then a tap on the layout that calls
 * closeCards and starts MyTimer, whose ticks call mixCards to animate swaps while keeping isBlack
 * and the face drawables in step. Then countTimer counts down, and a card tap or a timeout scores
 * the round and shows the faces. Listeners, timers and delayed Runnables all share the fields
 * onMenu, on_timer, i, current and the two timers. The menu button leads back through collectCards
 * and logoUp, and logoUp resets both scores.
 */
package com.zalsanix.uckagit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Random;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity {
	MediaPlayer mPlayer;
	Button menu, kolay, zor, sound,info;	
	/**
	 * Static, so the mute choice is shared by all instances of the activity in the process. The
	 * sound button flips it and silences mPlayer through its volume, so the music is not stopped.
	 */
	static boolean sound_on = true;
	Activity MainAct;
	ImageView logo, logo2, logo3,ib_logo,banner;
	ImageView[] cards = new ImageView[3];
	ImageView[] cardsBack = new ImageView[3];
	/**
	 * Each row is one pairwise swap that mixCards can pick. Columns 0 and 1 are card positions and
	 * column 2 is the style passed to CardAnimation: 1 for the two neighbour pairs, 2 for the pair
	 * of end cards.
	 */
	int mix[][] = new int[3][3];
	/**
	 * isBlack[k] is true when the face at position k is the black card. onCreate sets exactly one
	 * true entry, and switchCard only swaps entries, so there stays exactly one; the card handlers
	 * compare the tapped position against it.
	 */
	static boolean[] isBlack = new boolean[3];
	/**
	 * Length in ms of the shuffle phase and total time of MyTimer: 5000 after the easy button,
	 * 7000 after the hard one.
	 */
	int mix_time;
	/**
	 * True while the answer countdown exists. The countTimer constructor sets it, and card taps,
	 * the menu button and countTimer.onFinish clear it.
	 */
	boolean on_timer;	
	/**
	 * onMenu becomes false when a deal finishes or a round's result is shown. The menu button
	 * reads it to decide whether dealt cards must be collected. isAdmob becomes true once
	 * onPostExecute has built adView, and every access to adView checks it first.
	 */
	boolean onMenu = true,isAdmob;
	/**
	 * The number shown in the answer countdown. countTimer decrements it before showing it, so the
	 * first tick shows 5. Card taps, the menu button and the zero case put it back to 6.
	 */
	int countTime=6;
	int playerScore = 0;
	int androidScore = 0;
	/**
	 * i is the speed-table row for the current round: the layout tap sets it from playerScore, and
	 * mixCards and CardAnimation read it. x keeps mixCards' last random draw. admobMarginTop is
	 * the ad view's top margin, chosen per screen class.
	 */
	int i, x, admobMarginTop;
	Drawable mybanner;
	RelativeLayout layout;
	TextView message,time;
	TextView scorePlayer,scoreAndroid;
	GameSounds sounds;
	MyTimer timer;
	countTimer timerCount;
	
	
	
	//Notsupport için
	static boolean notSupport=false;
    
    
    //Admob için
	String publisherID; 
	/**
	 * Built only in onPostExecute when a publisher ID arrives. Every other use checks isAdmob
	 * first.
	 */
	AdView adView; 
	
	//ServerLink için
	SharedPreferences mSharedPrefs;
	SharedPreferences.Editor mPrefsEditor;
	int userID;
    String md5;
    /**
     * The last server reply. The background task reuses it between its steps, and the banner click
     * handler reads AdURL from it.
     */
    JSONObject obj;
    /**
     * Base check-in address. onCreate appends the path segments and an 8-character check segment
     * before ConnectServerAsync requests it.
     */
    String serverLink = "http://appserver.example/appserver/checkin/";
    /**
     * onCreate fills this with every fourth hex digit of the MD5 of the full link, 8 characters in
     * all.
     */
    String crypto = "";
    
	/**
	 * Speed tables indexed by a row equal to playerScore capped at 16. Column 0 is each swap
	 * animation's duration in ms and column 1 the MyTimer tick interval in ms. After a difficulty
	 * is chosen, current refers to easy or hard.
	 */
	int[][] hard = new int[17][2];
	int[][] easy = new int[17][2];
	int[][] current = new int[17][2];
    
	
	
	//Device info
 	static boolean isGalaxy=false;
 	static boolean isSpica=false;    
	static boolean isTablet=false;
	
	//Adlar İçin
	boolean isBanner = false;

	/**
	 * Sets up the screen, the speed tables and all listeners. If the screen size is not in the
	 * lists below, everything after the layout choice is skipped, so no views, sounds or listeners
	 * are set up.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Ekran Landscape
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		//////////////////
		//Ekran boyu ölçülüyor
		DisplayMetrics dm= new DisplayMetrics();
		// Reads the raw pixel size. The checks below compare exact values in both orientations, so
		// a screen that differs by a single pixel falls through to notsupport.
		getWindowManager().getDefaultDisplay().getMetrics(dm);		
		
		int height = dm.heightPixels;			
		int width = dm.widthPixels;
		
		//Galaxy S
		if((height == 800 && width == 480) || (height == 480 && width ==800) || (height == 480 && width ==854) || (height == 854 && width ==480) || (height == 540 && width ==960) || (height == 960 && width ==540))
		{
			
			// 480x800, 480x854 and 540x960 screens, in either orientation, use the galaxy layout
			// and a 60 px ad margin.
			isGalaxy=true;
			admobMarginTop=60;
			setContentView(R.layout.galaxy);
			
		}
		//Spica
		else if((height == 320 && width == 480) || (height == 480 && width ==320))
		{
			// 320x480 screens use the spica layout with a 40 px margin. They skip the background
			// music, which is why the sound button and onDestroy check mPlayer for null.
			isSpica=true;
			admobMarginTop=40;
			setContentView(R.layout.spica);
		}
		//TabletHD
		
		else if((height == 1024 && width == 600) || 
				(height == 600 && width ==1024) || 
				(height == 1280 && width == 1024) || 
				(height == 1024 && width ==1280) ||
				(height == 1280 && width == 800) || 
				(height == 800 && width == 1280))
			{
				// 600x1024, 1024x1280 and 800x1280 screens share the main layout and a 90 px ad
				// margin.
				setContentView(R.layout.main);
				admobMarginTop=90;
				isTablet=true;
			}
		//Desteklenmeyen ekran
		else
		{
			// Any other size shows only the notsupport layout, and notSupport makes onCreate skip
			// the rest.
			setContentView(R.layout.notsupport);
			notSupport=true;
		}
		
		
		if(!notSupport)
		{
		
		sounds= new GameSounds(this);
		
		//Set Sound
		if(!isSpica)
		{
		// The music loops from launch; onDestroy stops and releases it.
		mPlayer = MediaPlayer.create(MainActivity.this, R.raw.music);
		mPlayer.start();
		mPlayer.setLooping(true);
		}
		

		
		// mix: yer değiştirecek iki kartın indeksi ve animasyon stili
		
		mix[0][0] = 0;mix[0][1] = 1;mix[0][2] = 1;
		mix[1][0] = 1;mix[1][1] = 2;mix[1][2] = 1;
		mix[2][0] = 0;mix[2][1] = 2;mix[2][2] = 2;
		
		//Kartların Siyah veya Kırmızı olduğunu tutan değişken
		//True - False
		isBlack[0] = true;
		isBlack[1] = false;
		isBlack[2] = false;

		
		
		
		//////////////////////////////////////////////////////////////////
		//////////////////Hız için tanımlamalar///////////////////////////

		hard[0][0] = 130;
		// Hard table, row by row: the animation time drops 5 ms per point from 130 to 50, while
		// the tick interval steps down from 360 to 300. At score 10, for example, each swap lasts
		// 80 ms and a new swap starts every 320 ms.
		hard[0][1] = 360;
		
		hard[1][0] = 125;
		hard[1][1] = 350;
		
		hard[2][0] = 120;
		hard[2][1] = 340;
		
		hard[3][0] = 115;
		hard[3][1] = 340;
		
		hard[4][0] = 110;
		hard[4][1] = 340;
		
		hard[5][0] = 105;
		hard[5][1] = 330;
		
		hard[6][0] = 100;
		hard[6][1] = 330;
		
		hard[7][0] = 95;
		hard[7][1] = 330;
		
		hard[8][0] = 90;
		hard[8][1] = 330;
		
		hard[9][0] = 85;
		hard[9][1] = 330;
		
		hard[10][0] = 80;
		hard[10][1] = 320;
		
		hard[11][0] = 75;
		hard[11][1] = 320;
		
		hard[12][0] = 70;
		hard[12][1] = 320;
		
		hard[13][0] = 65;
		hard[13][1] = 320;
		
		hard[14][0] = 60;
		hard[14][1] = 310;
		
		hard[15][0] = 55;
		hard[15][1] = 310;
		
		hard[16][0] = 50;
		hard[16][1] = 300;
		
		
		
		// In the easy table the duration equals the interval, falling from 460 ms to 360 ms, so
		// each swap animation fills its whole tick. With mix_time 5000 and score 0 that is about
		// 5000 / 460, roughly 10 swaps.
		easy[0][0] = 460;
		easy[0][1] = 460;
		
		easy[1][0] = 450;
		easy[1][1] = 450;
		
		easy[2][0] = 450;
		easy[2][1] = 450;
		
		easy[3][0] = 450;
		easy[3][1] = 450;
		
		easy[4][0] = 450;
		easy[4][1] = 450;
		
		easy[5][0] = 450;
		easy[5][1] = 450;
		
		easy[6][0] = 440;
		easy[6][1] = 440;
		
		easy[7][0] = 430;
		easy[7][1] = 430;
		
		easy[8][0] = 420;
		easy[8][1] = 420;
		
		easy[9][0] = 410;
		easy[9][1] = 410;
		
		easy[10][0] = 400;
		easy[10][1] = 400;
		
		easy[11][0] = 390;
		easy[11][1] = 390;
		
		easy[12][0] = 380;
		easy[12][1] = 380;
		
		easy[13][0] = 370;
		easy[13][1] = 370;
		
		easy[14][0] = 360;
		easy[14][1] = 360;
		
		easy[15][0] = 360;
		easy[15][1] = 360;
		
		easy[16][0] = 360;
		easy[16][1] = 360;
		
		
		////////////////////////////////////////////////////////
		////////////////////////////////////////////////////////		

        
		
		//Button referansları ve font tanımlamaları
		cards[0] = (ImageView) findViewById(R.id.imageView1);
		cards[1] = (ImageView) findViewById(R.id.imageView2);
		cards[2] = (ImageView) findViewById(R.id.imageView3);
		cardsBack[0] = (ImageView) findViewById(R.id.imageView1Back);
		cardsBack[1] = (ImageView) findViewById(R.id.imageView2Back);
		cardsBack[2] = (ImageView) findViewById(R.id.imageView3Back);
		logo = (ImageView) findViewById(R.id.logo);
		logo2 = (ImageView) findViewById(R.id.logo2);
		logo3 = (ImageView) findViewById(R.id.logo3);

		// All six card views start hidden; dealCards later makes the three face images visible.
		cards[0].setVisibility(View.INVISIBLE);
		cards[1].setVisibility(View.INVISIBLE);
		cards[2].setVisibility(View.INVISIBLE);
		cardsBack[0].setVisibility(View.INVISIBLE);
		cardsBack[1].setVisibility(View.INVISIBLE);
		cardsBack[2].setVisibility(View.INVISIBLE);

		message = (TextView) findViewById(R.id.message_text);
		time = (TextView) findViewById(R.id.time_text);
		scorePlayer= (TextView) findViewById(R.id.score1_text);
		scoreAndroid= (TextView) findViewById(R.id.score2_text);
		
		// Font olayları
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/card.ttf");
		// The same asset font is used on all four text views.
		message.setTypeface(tf);
		time.setTypeface(tf);
		scorePlayer.setTypeface(tf);
		scoreAndroid.setTypeface(tf);

		// Button referansları
		kolay = (Button) findViewById(R.id.kolaybutton);
		zor = (Button) findViewById(R.id.zorbutton);
		sound = (Button) findViewById(R.id.sound_button);
		menu = (Button) findViewById(R.id.menu_button);
		info = (Button) findViewById(R.id.info_button);
		ib_logo = (ImageView) findViewById(R.id.innovation_logo);
		// Message textleri kapatılıyor
		message.setVisibility(View.INVISIBLE);
		// The message, the countdown and the menu button stay hidden until a difficulty is chosen.
		time.setVisibility(View.INVISIBLE);
		menu.setVisibility(View.INVISIBLE);

		
		//Main Layout
		layout = (RelativeLayout) findViewById(R.id.layoutout);
		
		//Reklam Banner referansı
		banner = (ImageView) findViewById(R.id.banner);
		
		////////////////////////////////////////////////////////////
        
        
        
       ///////////////////////ID alma
        mSharedPrefs = this.getSharedPreferences("userIDxml", Context.MODE_PRIVATE);
        //////////////////////
		        
        
        
       ///////////User data send to the server
        
        layout.setEnabled(false);
        // The same preferences file as above. The editor is kept in a field so the background task
        // can save a newly issued ID.
        mSharedPrefs = this.getSharedPreferences("userIDxml", Context.MODE_PRIVATE);      
        
        
        
        mPrefsEditor = mSharedPrefs.edit();
        
        // A stored value of 0 means no ID has been issued yet, and ConnectServerAsync then asks
        // the server for one.
        userID = mSharedPrefs.getInt("userid", 0);
        
        
        
        
        //Email bilgisini çekme
 		//Email bilgisini md5 algoritmasından geçiririiz
 		String deviceID=fillMd5Zeros(md5(UserEmailFetcher.getEmail(this)),32);
        
        
        // The path is 3card/userID/device/androidRELEASE/deviceID/0. deviceID is the zero-padded
        // MD5 hex of whatever UserEmailFetcher.getEmail returns.
        serverLink= serverLink+"3card/"+ userID +"/"+ Build.DEVICE+"/"+ "android"+ Build.VERSION.RELEASE +"/" + deviceID+"/"+"0";
        
        
        
		// Hashes the whole link built so far. Padding the result to 32 characters keeps charAt(28)
		// in the loop below within range.
		md5=md5(serverLink);
		md5=fillMd5Zeros(md5,32);
		
		// The loop variable i is a local that shadows the field i. It keeps characters 0, 4, 8,
		// 12, 16, 20, 24 and 28 of the hash, 8 in all, which become the last path segment.
		for(int i=0;i<32;i=i+4)
			crypto=crypto+(md5.charAt(i));
			
        serverLink=serverLink+"/"+crypto;
        
        // doInBackground never reads its argument; it uses serverLink, userID and mPrefsEditor
        // from the activity instead.
        new ConnectServerAsync().execute("asd");
        
        
        

		// Any touch on the menu button hides a visible banner or AdView and makes both difficulty
		// buttons clickable again. Releasing it leads back to the menu screen.
		menu.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				if (banner.getVisibility()==View.VISIBLE)
				{
				Animation Animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.buttoneffect2);
				banner.startAnimation(Animation);
				banner.setVisibility(View.INVISIBLE);
				}
				
				if (isAdmob && adView.getVisibility()==View.VISIBLE)
				{
				Animation Animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.buttoneffect2);
				adView.startAnimation(Animation);
				adView.setVisibility(View.INVISIBLE);
				}
				
				kolay.setClickable(true);
				zor.setClickable(true);
				
				
				// Release has two cases. If cards are dealt and no countdown is running (onMenu
				// false), it collects them. If the answer countdown is running, it cancels it,
				// shows all three faces, and collects them 500 ms later.
				if (event.getAction() == MotionEvent.ACTION_UP) {

					menu.setBackgroundResource(R.drawable.menu);

					// Kartları topla
					if (onMenu == false) {
						message.setVisibility(View.INVISIBLE);
						layout.setEnabled(false);
						collectCards();
						onMenu=true;
					}

					if (on_timer) {
						timerCount.cancel();
						countTime = 6;
						time.setVisibility(View.INVISIBLE);
						on_timer = false;
						
						layout.setEnabled(false);
						FlipCard(cardsBack[0], cards[0]);
					FlipCard(cardsBack[1], cards[1]);
					FlipCard(cardsBack[2], cards[2]);
						
						// The 500 ms wait lets the three flips run before collectCards starts
						// moving the cards away.
						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								message.setVisibility(View.INVISIBLE);
								collectCards();
								onMenu=true;
								
							}
						}, 500);
					}
				}
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					menu.setBackgroundResource(R.drawable.menu_pressed);
				}

				// Returning false leaves the event to the button's own touch handling, so the
				// release still reaches this listener after the press.
				return false;
			}
		});
		
		
		// Opens the Info activity on release. Inside that block the local Intent named info
		// shadows the button field.
		info.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
			
				if (event.getAction() == MotionEvent.ACTION_UP) {
					info.setBackgroundResource(R.drawable.info_but);
					Intent info = new Intent(getBaseContext(),Info.class);
					startActivity(info);
				}
				
               if (event.getAction() == MotionEvent.ACTION_DOWN) {
					
					info.setBackgroundResource(R.drawable.info_but_pressed);
					
				}
				return false;

			}
		});

		// Sound butonu
		sound.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// Mute works through the volume, so the looping music keeps playing and is heard
				// again where it has reached. The flag also decides which pressed image the next
				// press shows.
				if (event.getAction() == MotionEvent.ACTION_UP) {
					// Spica'da müzik çalar oluşturulmuyor
					if (sound_on) {
						sound.setBackgroundResource(R.drawable.sound_off);
						if (mPlayer != null)
							mPlayer.setVolume(0, 0);
						sound_on = false;
					} else {
						sound.setBackgroundResource(R.drawable.sound_on);
						if (mPlayer != null)
							mPlayer.setVolume(1, 1);
						sound_on = true;
					}


				}
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					
					if (sound_on) {
						sound.setBackgroundResource(R.drawable.sound_on_pressed);
						
						} else {
						sound.setBackgroundResource(R.drawable.sound_off_pressed);
					
					}
					
				}

				return false;
			}
		});

		// Kolay gelsin butonu
		kolay.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// Easy mode: current now refers to the easy array itself (a reference, not a
				// copy), and the shuffle lasts 5000 ms. Both difficulty buttons stay unclickable
				// until the menu button re-enables them, so a second tap cannot start another
				// deal.
				if (event.getAction() == MotionEvent.ACTION_UP) {
					current = easy;
					mix_time = 5000;
					menu.setVisibility(View.VISIBLE);
					info.setVisibility(View.INVISIBLE);
					kolay.setClickable(false);
					zor.setClickable(false);

					kolay.setBackgroundResource(R.drawable.kolay);
					sounds.easy_hard_sound();

					kolay.setVisibility(View.INVISIBLE);
					zor.setVisibility(View.INVISIBLE);
					// The logos drop over 600 ms; the deal waits 1000 ms so it comes after them.
					logoDown();

					// Kartlar 1 saniye sonra dağıtılıyor
					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						public void run() {

							// Deal Cards
							dealCards();

						}
					}, 1000);

					// One Animation instance is started on both buttons.
					Animation StoryAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.buttoneffect2);
					
					kolay.startAnimation(StoryAnimation);
					zor.startAnimation(StoryAnimation);
				}
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					kolay.setBackgroundResource(R.drawable.kolay_pressed);
				}

				return false;
			}
		});

		// Zor gelsin butonu
		zor.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
	
				if (event.getAction() == MotionEvent.ACTION_UP) {
					// Hard mode runs the same sequence as easy, with the hard table and a 7000 ms
					// shuffle.
					current = hard;
					mix_time = 7000;
					menu.setVisibility(View.VISIBLE);
					info.setVisibility(View.INVISIBLE);
					kolay.setClickable(false);
					zor.setClickable(false);

					zor.setBackgroundResource(R.drawable.zor);
					sounds.easy_hard_sound();

					kolay.setVisibility(View.INVISIBLE);
					zor.setVisibility(View.INVISIBLE);
					logoDown();

					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						public void run() {

							dealCards();
					
						}
					}, 1000);

					Animation StoryAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.buttoneffect2);
					kolay.startAnimation(StoryAnimation);
					zor.startAnimation(StoryAnimation);
				}

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					zor.setBackgroundResource(R.drawable.zor_pressed);
				}

				return false;
			}
		});

		// Tapping a card back is the player's guess. It shows the ad slot, makes all three backs
		// unclickable so only one guess counts, stops the countdown, and flips the chosen face up.
		cardsBack[0].setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			
				// onPostExecute sets isBanner when the reply had no publisher ID. mybanner is null
				// if the image was not loaded, and then the banner background is cleared.
				if (isBanner){
					banner.setBackgroundDrawable(mybanner);
				}
				
				if (isAdmob) {
					adView.setVisibility(View.VISIBLE);
				}
				
				if(banner!=null)
				{
				Animation Animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.buttoneffect);
				banner.startAnimation(Animation);
				banner.setVisibility(View.VISIBLE);
				}
				
				
				
				cardsBack[0].setClickable(false);
				cardsBack[1].setClickable(false);
				cardsBack[2].setClickable(false);
				on_timer = false;
				timerCount.cancel();
				countTime = 6;
				Animation timeinvisible = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.buttoneffect2);
				time.startAnimation(timeinvisible);
				time.setVisibility(View.INVISIBLE);

				FlipCard(cardsBack[0], cards[0]);
				// A wrong pick scores for the android side at once. A right pick is scored 500 ms
				// later, together with the flips of the other two faces.
				if (!isBlack[0]) {
					
					sounds.yanlis();
					androidScore++;
					refreshScore();
					
					Animation StoryAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.buttoneffect);
					
					time.setBackgroundResource(R.drawable.yanlis);
					time.setText("");

					time.startAnimation(StoryAnimation);
					time.setVisibility(View.VISIBLE);
					
				}

				// At 500 ms it scores a right pick and shows the other two faces. At 1500 ms it
				// shows the message, re-enables the layout so a tap starts the next round, and
				// hides the result mark.
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					public void run() {
						if (isBlack[0] == true) {
						
							sounds.dogru();
							playerScore++;
							refreshScore();
							
							Animation StoryAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.buttoneffect);
							
							time.setBackgroundResource(R.drawable.dogru);
							time.setText("");

							time.startAnimation(StoryAnimation);
							time.setVisibility(View.VISIBLE);
							
						}
						FlipCard(cardsBack[1], cards[1]);
						FlipCard(cardsBack[2], cards[2]);
					}
				}, 500);

				handler.postDelayed(new Runnable() {
					public void run() {

						Animation StoryAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fadeout);
						message.startAnimation(StoryAnimation);
						message.setVisibility(View.VISIBLE);
						
						layout.setEnabled(true);
						ib_logo.setBackgroundResource(R.drawable.ib_logo);
						ib_logo.startAnimation(StoryAnimation);
						
						Animation StoryAnimation2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.buttoneffect2);
						time.startAnimation(StoryAnimation2);
						time.setVisibility(View.INVISIBLE);
						onMenu=false;
						
					}
				}, 1500);
			}
		});

		// Same sequence as the first card's handler, for position 1; the two other faces shown are
		// 0 and 2.
		cardsBack[1].setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			
				if (isBanner){
					banner.setBackgroundDrawable(mybanner);
				}
				if (isAdmob) {
					adView.setVisibility(View.VISIBLE);
				}
				
				if(banner!=null)
				{
				Animation Animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.buttoneffect);
				banner.startAnimation(Animation);
				banner.setVisibility(View.VISIBLE);
				}
				
				cardsBack[0].setClickable(false);
				cardsBack[1].setClickable(false);
				cardsBack[2].setClickable(false);
				on_timer = false;
				timerCount.cancel();
				countTime = 6;
			
				Animation timeinvisible = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.buttoneffect2);
				time.startAnimation(timeinvisible);
				time.setVisibility(View.INVISIBLE);
				
				
				
				FlipCard(cardsBack[1], cards[1]);
				if (!isBlack[1]) {
					
					sounds.yanlis();
					androidScore++;
					refreshScore();
					
					
					Animation StoryAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.buttoneffect);
					
					time.setBackgroundResource(R.drawable.yanlis);
					time.setText("");

					time.startAnimation(StoryAnimation);
					time.setVisibility(View.VISIBLE);
				
				}

				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					public void run() {
						if (isBlack[1] == true) {
							sounds.dogru();
							playerScore++;
							refreshScore();
							
							Animation StoryAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.buttoneffect);
							
							time.setBackgroundResource(R.drawable.dogru);
							time.setText("");

							time.startAnimation(StoryAnimation);
							time.setVisibility(View.VISIBLE);
							
						}
						FlipCard(cardsBack[0], cards[0]);
						FlipCard(cardsBack[2], cards[2]);
					}
				}, 500);

				handler.postDelayed(new Runnable() {
					public void run() {
						
						Animation StoryAnimation1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fadeout);
						message.startAnimation(StoryAnimation1);
						message.setVisibility(View.VISIBLE);
				
						layout.setEnabled(true);
						
						ib_logo.setBackgroundResource(R.drawable.ib_logo);
						ib_logo.startAnimation(StoryAnimation1);
						
						Animation StoryAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.buttoneffect2);
					
						time.startAnimation(StoryAnimation);
						time.setVisibility(View.INVISIBLE);
						onMenu=false;
					}
				}, 1500);
			}
		});

		// Same sequence for position 2; the two other faces shown are 0 and 1.
		cardsBack[2].setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				if (isBanner){
					banner.setBackgroundDrawable(mybanner);
				}
				if (isAdmob) {
					adView.setVisibility(View.VISIBLE);
				}
				
				
				if(banner!=null)
				{
				Animation Animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.buttoneffect);
				banner.startAnimation(Animation);
				banner.setVisibility(View.VISIBLE);
				}
				
				cardsBack[0].setClickable(false);
				cardsBack[1].setClickable(false);
				cardsBack[2].setClickable(false);
				on_timer = false;
				timerCount.cancel();
				countTime = 6;
				
				Animation timeinvisible = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.buttoneffect2);
				time.startAnimation(timeinvisible);
				time.setVisibility(View.INVISIBLE);
				
				FlipCard(cardsBack[2], cards[2]);
				if (!isBlack[2]) {
					
					sounds.yanlis();
					androidScore++;
					refreshScore();
					
					Animation StoryAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.buttoneffect);
				
					time.setBackgroundResource(R.drawable.yanlis);
					time.setText("");

					time.startAnimation(StoryAnimation);
					time.setVisibility(View.VISIBLE);
				
				}

				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					public void run() {
						if (isBlack[2] == true) {
							
							sounds.dogru();
							playerScore++;
							refreshScore();
							
						Animation StoryAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.buttoneffect);
							
							time.setBackgroundResource(R.drawable.dogru);
							time.setText("");

							time.startAnimation(StoryAnimation);
							time.setVisibility(View.VISIBLE);
							
						}
						FlipCard(cardsBack[0], cards[0]);
						FlipCard(cardsBack[1], cards[1]);
					}
				}, 500);

				handler.postDelayed(new Runnable() {
					public void run() {

						Animation StoryAnimation1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fadeout);
						message.startAnimation(StoryAnimation1);
						message.setVisibility(View.VISIBLE);
						
						layout.setEnabled(true);
						
						ib_logo.setBackgroundResource(R.drawable.ib_logo);
						ib_logo.startAnimation(StoryAnimation1);
						
						Animation StoryAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.buttoneffect2);
					
						time.startAnimation(StoryAnimation);
						time.setVisibility(View.INVISIBLE);
						onMenu=false;
					}
				}, 1500);
			}
		});

		// A tap on the layout reaches this handler only while the layout is enabled, which happens
		// after a deal or a result, and it starts a round. It hides the ad, turns the faces down,
		// and starts the shuffle one second later.
		layout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				
				
				
				if (banner.getVisibility()==View.VISIBLE)
				{
				Animation Animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.buttoneffect2);
				banner.startAnimation(Animation);
				banner.setVisibility(View.INVISIBLE);
				}
				
				if (isAdmob && adView.getVisibility()==View.VISIBLE)
				{
				Animation Animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.buttoneffect2);
				adView.startAnimation(Animation);
				adView.setVisibility(View.INVISIBLE);
				}
				
				// Kartları kapattık
				onMenu=true;
				message.setVisibility(View.INVISIBLE);
				layout.setEnabled(false);
				cardsBack[0].setClickable(false);
				cardsBack[1].setClickable(false);
				cardsBack[2].setClickable(false);
				closeCards();

				// The score picks the speed row and is capped at 16, so a score of 20 uses row 16,
				// the last row, and the tables are never indexed past their end.
				i = playerScore;

				if (i > 16) {
					i = 16;
				}

				// Runs for mix_time ms and calls mixCards once per tick. For example, hard at
				// score 3 ticks every 340 ms for 7000 ms, which is about 20 swaps.
				timer = new MyTimer(mix_time, current[i][1]);

				Handler handler = new Handler();
				// The one-second wait lets closeCards' flips finish before the backs start moving.
				handler.postDelayed(new Runnable() {
					public void run() {

						// Hareketlendirme başlatıyoruz
						timer.start();
					}
				}, 1000);

				// Oyunun asıl başlangıcı burası

			}
		});
		
		}
	}
	
	/**
	 * A blocking check: a GET to a fixed public address, true only for HTTP 200. Any exception,
	 * including having no network, gives false. Only ConnectServerAsync.doInBackground calls it,
	 * so it runs off the main thread.
	 */
	public boolean isOnline() {
	    
		HttpClient httpclient = new DefaultHttpClient();
		 // Prepare a request object
		 HttpGet httpget =new HttpGet("http://www.google.com"); 
		 
		 // Execute the request
		 HttpResponse response;
		 boolean isOnline = false;
		 
		try {
				response = httpclient.execute(httpget);
				
				 // Examine the response status
		        StatusLine statusLine = response.getStatusLine();
		        
		        isOnline = (statusLine.getStatusCode() == HttpStatus.SC_OK);
				 
			 } 
			catch (Exception e) {
				
			}
		return isOnline;
	}
	
	
	//Parse JSON code from the URL
	//Json kodunu linkten çekip parse eder
    public static JSONObject JSonParseFromURL(String url) {
		// Reads the whole body line by line, adds the newlines back, and parses it as one JSON
		// object. An empty entity or any exception returns null. The finally block shuts down the
		// client's connections on every path, including the early return.
		HttpClient httpclient = new DefaultHttpClient();
		HttpGet httpget =new HttpGet(url); 
		JSONObject obj = null;
		 try {
	          HttpResponse response = httpclient.execute(httpget);
	            HttpEntity entity = response.getEntity();
	         if (entity != null) {
	          InputStream instream = entity.getContent();
	          BufferedReader reader =  new BufferedReader(new InputStreamReader(instream));
				StringBuilder json = new StringBuilder();
	    		String line;
	    		
	    		while ((line = reader.readLine()) != null) {
	    			json.append(line).append("\n");
	    		}
	    		
	    		obj = new JSONObject(json.toString());
	            instream.close();
	      		return obj;
	          }
	        } catch (Exception e) { e.printStackTrace(); }
		 finally { httpclient.getConnectionManager().shutdown(); }
		return obj;
      }
    
    /**
     * Loads an image from an http or https address as a Drawable. It returns null for a null URL,
     * for any other scheme, or for an I/O failure. Only the background task calls it.
     */
    private Drawable ImageOperations(String url) {
				
        if (url == null || !isWebScheme(Uri.parse(url).getScheme())) {
            return null;
        }
        try {
            // fetch returns URL.getContent, and this cast expects an InputStream for web
            // addresses.
            InputStream is = (InputStream) this.fetch(url);
            Drawable d = Drawable.createFromStream(is, "src");
            is.close();
            return d;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The comparison ignores case, so HTTP and Https pass. A link without a scheme gives a null
     * scheme and returns false.
     */
    private static boolean isWebScheme(String scheme) {
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    public Object fetch(String address) throws MalformedURLException,IOException {
        URL url = new URL(address);
        return url.getContent();
    }

    //Verilen metnin MD5 özetini hex string olarak döndürür
	public String md5(String str) {
	    // Returns the 32-character lowercase hex MD5 of str's UTF-8 bytes, or null if the digest
	    // step throws.
	    byte[] source;
	    try {
	        //Get byte according to ecoding
	        source = str.getBytes("UTF-8");
	    } catch (UnsupportedEncodingException e) {
	        // Falls back to the platform charset only when UTF-8 is reported as unsupported.
	        source = str.getBytes();
	    }
	    String result = null;
	    char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
	            'a', 'b', 'c', 'd', 'e', 'f' };
	    try {
	        MessageDigest md = MessageDigest.getInstance( "MD5" );
	        md.update(source);
	        byte[] digest = md.digest();
	        char[] hex = new char[32];
	        int k = 0;
	        // Writes two hex digits per digest byte. For b = (byte)0xA7, which widens to the int
	        // 0xFFFFFFA7, >>> 4 gives 0x0FFFFFFA and & 0xf gives 10, 'a'; b & 0xf gives 7, so the
	        // pair is a7. The mask drops the sign-extended bits.
	        for (int i = 0; i < 16; i++) {
	            byte b = digest[i];
	            hex[k++] = hexDigits[b >>> 4 & 0xf];
	            hex[k++] = hexDigits[b & 0xf];
	        }
	        result = new String(hex);
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
	    return result;
	}	
	
	//İçine verdiğin string sayıların başına, belirlenen karakter boyutuna göre başına sıfır ekler
	public static String fillMd5Zeros(String n, int digits) {
		// Left-pads n with '0' up to digits characters: "abc" with 5 gives "00abc". A string of
		// that length or longer comes back unchanged.
		while (n.length() < digits)
			n = "0" + n;
		return n;
	}
    
	

	
	

	// Logoları aşağı indirir
	public void logoDown() {
		// Drops the three logos at 0, 300 and 600 ms, each with the same sound. The difficulty
		// handlers wait 1000 ms before dealing so this finishes first.
		Animation downanim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.logodown);
		logo.startAnimation(downanim);
		logo.setVisibility(View.INVISIBLE);
		sounds.card1Sound();

		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {

				Animation downanim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.logodown);
				logo2.startAnimation(downanim);
				logo2.setVisibility(View.INVISIBLE);
				sounds.card1Sound();
			}
		}, 300);

		Handler handler1 = new Handler();
		handler1.postDelayed(new Runnable() {
			public void run() {

				Animation downanim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.logodown);
				logo3.startAnimation(downanim);
				logo3.setVisibility(View.INVISIBLE);
				sounds.card1Sound();
			
			}
		}, 600);

	}

	// Kartları dağıtma satrtı
	public void dealCards() {

		// Deals the left card first, the right card at 500 ms and the middle card at 1000 ms. Only
		// the middle card uses one animation for every screen class. Its end shows the message,
		// enables the layout and clears onMenu, so a round cannot start during the deal.
		if (isGalaxy) {
			Animation animm = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.startcard1_galaxy);
			cards[0].setVisibility(View.VISIBLE);
			cards[0].startAnimation(animm);
			sounds.card1Sound();	
						
		} else if(isSpica) {
			Animation animm = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.startcard1_spica);
			cards[0].setVisibility(View.VISIBLE);
			cards[0].startAnimation(animm);
			sounds.card1Sound();	
		}else {
			Animation animm = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.startcard1);
			cards[0].setVisibility(View.VISIBLE);
			cards[0].startAnimation(animm);
			sounds.card1Sound();	
		}

		// Kartları 0,5sn sonra hareket ettiriyor
		Handler handlerCard2 = new Handler();
		handlerCard2.postDelayed(new Runnable() {
			public void run() {

				if (isGalaxy) {
					Animation animm = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.startcard3_galaxy);
					cards[2].setVisibility(View.VISIBLE);
					cards[2].startAnimation(animm);
					sounds.card2Sound();
				}else if(isSpica) {
					Animation animm = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.startcard3_spica);
					cards[2].setVisibility(View.VISIBLE);
					cards[2].startAnimation(animm);
					sounds.card2Sound();
				} else {
					Animation animm = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.startcard3);
					cards[2].setVisibility(View.VISIBLE);
					cards[2].startAnimation(animm);
					sounds.card2Sound();
				}
			
			}
		}, 500);

		// Kartları 1 sn sonra hareket ettriyor
		Handler handlerCard3 = new Handler();
		handlerCard3.postDelayed(new Runnable() {
			public void run() {

				
					Animation animm = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.startcard2);
					cards[1].setVisibility(View.VISIBLE);
					cards[1].startAnimation(animm);
					sounds.card3Sound();
					
					// dağıtım bitince oyun başlatılabilir
					animm.setAnimationListener(new AnimationListener() {
					      public void onAnimationStart(Animation anim) {  }
					      public void onAnimationRepeat(Animation anim) {  }
					      public void onAnimationEnd(Animation anim) {  
					      
					    	  message.setVisibility(View.VISIBLE); 
					    	  layout.setEnabled(true);
					    	  onMenu = false;
					      }
					});

				}
			
		}, 1000);
	}

	// Kartları toplama başlangıcı
	public void collectCards() {
		// Collects in the reverse order: middle at 0, right at 300 ms, left at 800 ms. Each view
		// is hidden right after its exit animation starts. The end of the left card's animation
		// calls logoUp.
		Animation animm = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.stopcard2);
		cards[1].startAnimation(animm);
		sounds.card2Sound();

		cards[1].setVisibility(View.INVISIBLE);

		Handler handlerCard2 = new Handler();
		handlerCard2.postDelayed(new Runnable() {
			public void run() {

				if (isGalaxy) {
					Animation animm = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.stopcard3_galaxy);
					cards[2].startAnimation(animm);
					sounds.card3Sound();

					cards[2].setVisibility(View.INVISIBLE);
				}
				
				else if(isSpica){
					Animation animm = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.stopcard3_spica);
					cards[2].startAnimation(animm);
					sounds.card3Sound();

					cards[2].setVisibility(View.INVISIBLE);
					
				}else {
					Animation animm = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.stopcard3);
					cards[2].startAnimation(animm);
					sounds.card3Sound();

					cards[2].setVisibility(View.INVISIBLE);
				}
			}
		}, 300);

		Handler handlerCard3 = new Handler();
		handlerCard3.postDelayed(new Runnable() {
			public void run() {

				if (isGalaxy) {
					Animation animm = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.stopcard1_galaxy);
					cards[0].startAnimation(animm);
					sounds.card1Sound();

					cards[0].setVisibility(View.INVISIBLE);
					animm.setAnimationListener(new AnimationListener() {
					      public void onAnimationStart(Animation anim) {  }
					      public void onAnimationRepeat(Animation anim) {  }
					      public void onAnimationEnd(Animation anim) {  
					    	  logoUp();
					      }
					});
				} 
				else if(isSpica){
					Animation animm = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.stopcard1_spica);
					cards[0].startAnimation(animm);
					sounds.card1Sound();

					cards[0].setVisibility(View.INVISIBLE);
					animm.setAnimationListener(new AnimationListener() {
					      public void onAnimationStart(Animation anim) {  }
					      public void onAnimationRepeat(Animation anim) {  }
					      public void onAnimationEnd(Animation anim) {  
					    	  logoUp();
					      }
					});
				} else {
					Animation animm = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.stopcard1);
					cards[0].startAnimation(animm);
					sounds.card1Sound();

					cards[0].setVisibility(View.INVISIBLE);
					animm.setAnimationListener(new AnimationListener() {
					      public void onAnimationStart(Animation anim) {  }
					      public void onAnimationRepeat(Animation anim) {  }
					      public void onAnimationEnd(Animation anim) {  
					    	  logoUp();
					      }
					});
				}
			}
		}, 800);

	}

	// Logoları anşağıdan yukarıya çıkarma
	public void logoUp() {
	
		// Raises the logos in the reverse order of logoDown: logo3 first, logo2 at 300 ms, logo at
		// 600 ms. When the last one finishes, the menu comes back: difficulty buttons shown, both
		// scores reset to 0, menu hidden, info shown.
		Animation downanim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.logoup);
		logo3.startAnimation(downanim);
		logo3.setVisibility(View.VISIBLE);
		sounds.card1Sound();

		Handler handlerCard2 = new Handler();
		handlerCard2.postDelayed(new Runnable() {
			public void run() {

				Animation downanim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.logoup);
				logo2.startAnimation(downanim);
				logo2.setVisibility(View.VISIBLE);
				sounds.card1Sound();
			}
		}, 300);

		Handler handlerCard3 = new Handler();
		handlerCard3.postDelayed(new Runnable() {
			public void run() {

				Animation downanim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.logoup);
				logo.startAnimation(downanim);
				logo.setVisibility(View.VISIBLE);
				sounds.card1Sound();
			
			downanim.setAnimationListener(new AnimationListener() {
			      public void onAnimationStart(Animation anim) {  }
			      public void onAnimationRepeat(Animation anim) {  }
			      public void onAnimationEnd(Animation anim) {  
					
			    	  Animation StoryAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.buttoneffect);
					
						kolay.startAnimation(StoryAnimation);
						zor.startAnimation(StoryAnimation);
				
						kolay.setVisibility(View.VISIBLE);
						zor.setVisibility(View.VISIBLE);

						playerScore = 0;
					    androidScore = 0;
						refreshScore();

						menu.setVisibility(View.INVISIBLE);
						info.setVisibility(View.VISIBLE);
					  
			      }
			});
		  }
		}, 600);
	}

	// Kartları kapatır
	public void closeCards() {
		// Starts a FlipAnimator on each face image, paired with its back view, pivoting at the
		// face's centre. The layout handler waits 1 s after this before shuffling the backs.
		FlipAnimator flipAnimation = new FlipAnimator(cards[0], cardsBack[0],	cards[0].getWidth() / 2, cards[0].getHeight() / 2);
		cards[0].startAnimation(flipAnimation);
		
		FlipAnimator flipAnimation1 = new FlipAnimator(cards[1], cardsBack[1],	cards[1].getWidth() / 2, cards[1].getHeight() / 2);
		cards[1].startAnimation(flipAnimation1);
		
		FlipAnimator flipAnimation2 = new FlipAnimator(cards[2], cardsBack[2],	cards[2].getWidth() / 2, cards[2].getHeight() / 2);
		cards[2].startAnimation(flipAnimation2);

	}

	public void FlipCard(ImageView card1, ImageView card2) {
		// Builds a FlipAnimatorReverse from back card1 and face card2, pivoting at card1's centre,
		// and runs it on card2. Every caller passes the back view first.
		FlipAnimatorReverse flipAnimation = new FlipAnimatorReverse(card1, card2, card1.getWidth() / 2, card1.getHeight() / 2);
		card2.startAnimation(flipAnimation);   	


	}

	// Kartların swap ediyor ve hareket ediyor
	// Rastgele bir sayı üretiyor ve bu sayıya denk gelen swap
	// işlemi yapılıyor
	public void mixCards() {

		// Draws x in 0..12 and plays switchCard sound x / 4, which is 0 to 3. The cases: 0 or 12
		// move two backs without a swap (2 in 13); 1 to 3 rotate so the card at 0 ends at 2 (3 in
		// 13); 4 or 5 rotate the other way so the card at 2 ends at 0 (2 in 13); 6 to 11 swap one
		// pair from mix (6 in 13).
		Random rand = new Random();
		x = rand.nextInt(13);
		sounds.switchCard(x / 4);

		// Fake move: one of three pairs is animated, but switchCard is not called, so isBlack and
		// the faces stay where they are.
		if (x == 0 || x == 12) {
			Random rand2 = new Random();
			int ay = rand2.nextInt(3);

			if (ay == 0) {

				Animation anim,anim2;
						
				if (isGalaxy) {
					 anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animright_fake_galaxy);
				     anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animleft_fake_galaxy);
					}
				else if (isSpica) {
					 anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animright_fake_spica);
			     	 anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animleft_fake_spica);
				} else if (isTablet) {
					anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animright_fake);
					anim2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animleft_fake);
				}
				else{
					 anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animright_fake);
				     anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animleft_fake);
				}
					
				// Each duration comes from the speed row chosen for this round. With fillAfter
				// false, the back returns to its own place when the move ends.
				anim.setDuration(current[i][0]);
				anim.setFillAfter(false);
				cardsBack[0].startAnimation(anim);

				anim2.setDuration(current[i][0]);
				anim2.setFillAfter(false);
				cardsBack[2].startAnimation(anim2);
							
			}

			if (ay == 1) {
				Animation anim,anim2;
				if (isGalaxy) {
					 anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animrightsmall_fake_galaxy);
				     anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animleftsmall_fake_galaxy);
				} else if(isSpica){
					 anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animrightsmall_fake_spica);
				     anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animleftsmall_fake_spica);
				} else if (isTablet) {
					anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animrightsmall_fake);
					anim2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animleftsmall_fake);
				}
				else{
					 anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animrightsmall_fake);
				     anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animleftsmall_fake);
				}
				anim.setDuration(current[i][0]);
				anim.setFillAfter(false);
				cardsBack[0].startAnimation(anim);

				anim2.setDuration(current[i][0]);
				anim2.setFillAfter(false);
				cardsBack[1].startAnimation(anim2);
			}

			// This case has no isTablet branch; a tablet takes the else branch, which loads the
			// same resources as the isTablet branches above.
			if (ay == 2) {
				
				Animation anim,anim2;
				if (isGalaxy) {
					 anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animrightsmall_fake_galaxy);
				     anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animleftsmall_fake_galaxy);
				}else if(isSpica){
					 anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animrightsmall_fake_spica);
				     anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animleftsmall_fake_spica);
				} 
				
				else{
					 anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animrightsmall_fake);
				     anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animleftsmall_fake);
				}
				anim.setDuration(current[i][0]);
				anim.setFillAfter(false);
				cardsBack[1].startAnimation(anim);

				anim2.setDuration(current[i][0]);
				anim2.setFillAfter(false);
				cardsBack[2].startAnimation(anim2);
						
			}

		}

		else if (x == 1 || x == 2) {
			Animation anim,anim2,anim3;
			if (isGalaxy) {
				anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animright_galaxy);
			    anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animleftsmall_up_galaxy);
			    anim3 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animleftsmall_galaxy);
			} else if(isSpica){
				anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animright_spica);
			    anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animleftsmall_up_spica);
			    anim3 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animleftsmall_spica);
			}
				else {
					anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animright);
					anim2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animleftsmall_up);
					anim3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animleftsmall);
				}

			anim.setDuration(current[i][0]);
			anim.setFillAfter(false);
			cardsBack[0].startAnimation(anim);

			anim2.setDuration(current[i][0]);
			anim2.setFillAfter(false);
			cardsBack[2].startAnimation(anim2);

			anim3.setDuration(current[i][0]);
			anim3.setFillAfter(false);
			cardsBack[1].startAnimation(anim3);

			// Two swaps make a rotation: [a,b,c] becomes [b,a,c] and then [b,c,a], so the card
			// that was at 0 ends at position 2.
			switchCard(cards[0], 0, cards[1], 1);
			switchCard(cards[1], 1, cards[2], 2);
		
		}

		else if (x == 3) {
			Animation anim,anim2,anim3;
			if (isGalaxy) {
				 anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animright_down_galaxy);
			     anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animleftsmall_galaxy);
			     anim3 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animleftsmall_up_galaxy);
			} else if(isSpica){
				 anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animright_down_spica);
			     anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animleftsmall_spica);
			     anim3 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animleftsmall_up_spica);
			}else {
				 anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animright_down);
			     anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animleftsmall);
			     anim3 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animleftsmall_up);
			}
			anim.setDuration(current[i][0]);
			anim.setFillAfter(false);
			cardsBack[0].startAnimation(anim);

			anim2.setDuration(current[i][0]);
			anim2.setFillAfter(false);
			cardsBack[2].startAnimation(anim2);

			anim3.setDuration(current[i][0]);
			anim3.setFillAfter(false);
			cardsBack[1].startAnimation(anim3);

			switchCard(cards[0], 0, cards[1], 1);
			switchCard(cards[1], 1, cards[2], 2);

			
		} else if (x == 4) {
			Animation anim,anim2,anim3;
			if (isGalaxy) {
				anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animrightsmall_down_galaxy);
			     anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animleft_galaxy);
			     anim3 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animrightsmall_galaxy);
			} else if(isSpica){
				anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animrightsmall_down_spica);
			     anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animleft_spica);
			     anim3 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animrightsmall_spica);
			}else {
				anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animrightsmall_down);
			     anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animleft);
			     anim3 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animrightsmall);
			}
			anim.setDuration(current[i][0]);
			anim.setFillAfter(false);
			cardsBack[0].startAnimation(anim);

			anim2.setDuration(current[i][0]);
			anim2.setFillAfter(false);
			cardsBack[2].startAnimation(anim2);

			anim3.setDuration(current[i][0]);
			anim3.setFillAfter(false);
			cardsBack[1].startAnimation(anim3);

			// Swapping 1 and 2 first turns the rotation the other way: [a,b,c] becomes [a,c,b] and
			// then [c,a,b].
			switchCard(cards[1], 1, cards[2], 2);
			switchCard(cards[0], 0, cards[1], 1);

		
		} else if (x == 5) {

			Animation anim,anim2,anim3;
			if (isGalaxy) {
				 anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animrightsmall_galaxy);
			     anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animleft_up_galaxy);
			     anim3 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animrightsmall_down_galaxy);
			}else if(isSpica){
				 anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animrightsmall_spica);
			     anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animleft_up_spica);
			     anim3 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animrightsmall_down_spica);
			}else {
				 anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animrightsmall);
			     anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animleft_up);
			     anim3 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animrightsmall_down);
			}
			anim.setDuration(current[i][0]);
			anim.setFillAfter(false);
			cardsBack[0].startAnimation(anim);

			anim2.setDuration(current[i][0]);
			anim2.setFillAfter(false);
			cardsBack[2].startAnimation(anim2);

			anim3.setDuration(current[i][0]);
			anim3.setFillAfter(false);
			cardsBack[1].startAnimation(anim3);

			switchCard(cards[1], 1, cards[2], 2);
			switchCard(cards[0], 0, cards[1], 1);

		} else if (x == 6 || x == 7 || x == 8 || x == 9 || x == 10 || x == 11) {

			Random ran5 = new Random();
			// Picks one mix row. For example, b = 2 animates backs 0 and 2 with style 2 and swaps
			// faces 0 and 2.
			int b = ran5.nextInt(3);
			CardAnimation(cardsBack[mix[b][0]], cardsBack[mix[b][1]], mix[b][2]);

			// Switch işlemi
			switchCard(cards[mix[b][0]], mix[b][0], cards[mix[b][1]], mix[b][1]);

		}

	}

	// Animasyon methodu
	public void FadeAnimation(final ImageView img1, final ImageView img2) {
		// The timeout uses this to show the faces: img1 fades and hides while img2 fades in and
		// shows. Both stay unclickable until img1's fade ends, and then both become clickable.
		img1.setClickable(false);
		img2.setClickable(false);
		Animation StoryAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fadein);
		img1.startAnimation(StoryAnimation);
		img1.setVisibility(View.INVISIBLE);

		Animation StoryAnimation2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fadeout);
		img2.startAnimation(StoryAnimation2);
		img2.setVisibility(View.VISIBLE);

		StoryAnimation.setAnimationListener(new AnimationListener() {
		      public void onAnimationStart(Animation anim) {  }
		      public void onAnimationRepeat(Animation anim) {  }
		      public void onAnimationEnd(Animation anim) {  
		    	  img1.setClickable(true);
				img2.setClickable(true);
		    	  
		      }
		});

	}

	// Kartların animasyonu
	public void CardAnimation(ImageView img1, ImageView img2, int style) {
		// Style 1 loads the small right and left animations and style 2 the full ones. Any other
		// style value animates nothing.
		if (style == 1) {
			Animation anim,anim2;
			if (isGalaxy) {
				 anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animrightsmall_galaxy);
			     anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animleftsmall_galaxy);
			} else if(isSpica){
				anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animrightsmall_spica);
			     anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animleftsmall_spica);
			}else {
				 anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animrightsmall);
			     anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animleftsmall);
			}
			anim.setDuration(current[i][0]);
			anim.setFillAfter(false);
			img1.startAnimation(anim);

			anim2.setDuration(current[i][0]);
			anim2.setFillAfter(false);
			img2.startAnimation(anim2);

		} else if (style == 2) {

			Animation anim,anim2;
			
			if (isGalaxy) {
				 anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animright_galaxy);
			     anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animleft_galaxy);
			}else if(isSpica){
				anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animright_spica);
			     anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animleft_spica);
			}else {
				 anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animright);
			     anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animleft);
			}
			anim.setDuration(current[i][0]);
			anim.setFillAfter(false);
			img1.startAnimation(anim);

			anim2.setDuration(current[i][0]);
			anim2.setFillAfter(false);
			img2.startAnimation(anim2);
		}
	}

	// Kartlerin yer değiştirdiği method
	public void switchCard(ImageView img1, int index1, ImageView img2,int index2) {

		// Kartların arkaplanını değiştiriyoruz
		Drawable tempDrawable = img1.getBackground();
		// Only the drawables move between the fixed face views, and the views stay in place, so
		// position k always means cards[k] and isBlack[k].
		img1.setBackgroundDrawable(img2.getBackground());
		img2.setBackgroundDrawable(tempDrawable);

		// Kartların değeri değişir
		boolean tempisBlack = isBlack[index1];
		isBlack[index1] = isBlack[index2];
		isBlack[index2] = tempisBlack;
	}

    // skor tablosunu yeniler
	public void refreshScore() {

		// Joining with an empty string turns the int scores into text.
		scorePlayer.setText(""+playerScore);
		scoreAndroid.setText(""+androidScore);
	}

	// Oyunu sonlandırırken timer ve müzik işlerini kapatır
	@Override
	public void onDestroy() {
		// Releases the player and cancels both timers so they do not tick after the activity is
		// destroyed. mPlayer is null on 320x480 and unsupported screens, and each timer is null
		// until its first round.
		if (mPlayer != null) {
			mPlayer.stop();
			mPlayer.release();
		}
		if (timer != null) {
			timer.cancel();

		}
		if (timerCount != null) {
			timerCount.cancel();

		}

		this.finish();
		super.onDestroy();
	}

    //MyTimer hareket için
	// Timer intervalı boyunca hareket devam ediyor
	public class MyTimer extends CountDownTimer {
		/**
		 * Shuffle timer: it ticks every current[i][1] ms for mix_time ms, and when it finishes the
		 * guess phase begins.
		 */
		public MyTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);

		}

		@Override
		public void onTick(long millisUntilFinished) {
			
			// Each tick is one shuffle move. The speed row i stays the same for the whole shuffle
			// because only the layout tap sets it.
			mixCards();
		}

		@Override
		public void onFinish() {
			// Burada 6 sn tekrardan başlatılıyor
			cardsBack[0].setClickable(true);
			// Once the shuffle ends, the backs become clickable and the guess can be made.
			cardsBack[1].setClickable(true);
			cardsBack[2].setClickable(true);

			timer.cancel();
			message.setVisibility(View.INVISIBLE);

			time.setBackgroundResource(R.drawable.time);

			Animation StoryAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.buttoneffect);
			time.startAnimation(StoryAnimation);
			time.setVisibility(View.VISIBLE);

		    // Clears the logo image while the countdown runs; the result and timeout paths put it
		    // back.
		    ib_logo.setBackgroundDrawable(null);
			
			// Six seconds with a 900 ms interval. countTime starts at 6 and drops by one on each
			// tick.
			timerCount = new countTimer(6000, 900);
			timerCount.start();

		}

	}
	
	
	

	// CountTimer cevap için ve reklamın çıkması için
	// 6 sn içinde yanıt vermezsen reklam çıkıyor
	public class countTimer extends CountDownTimer {
		/**
		 * Answer countdown. on_timer is set when the timer is created, before start(), so the menu
		 * button can cancel it from that point on.
		 */
		public countTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
			on_timer = true;
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Decrements before showing, so the first tick shows 5 and a sixth tick, if one comes,
			// shows 0.
			countTime--;

			time.setText(""+countTime);
			sounds.tiktak();

			// Reaching 0 is a timeout: guesses are disabled, the android side scores, all three
			// faces fade into view, and the timeout then finishes through onFinish.
			if (countTime == 0) {

				cardsBack[0].setClickable(false);
				cardsBack[1].setClickable(false);
				cardsBack[2].setClickable(false);

				time.setText("0");
				sounds.yanlis();
				androidScore++;
				refreshScore();

				FadeAnimation(cardsBack[0], cards[0]);
				FadeAnimation(cardsBack[1], cards[1]);
				FadeAnimation(cardsBack[2], cards[2]);

				timerCount.cancel();
				countTime = 6;
				onFinish(); // a timer cancelled in its own onTick never calls onFinish
			}
		}
		
		@Override
		public void onFinish() {
			// Ends a timeout by showing the ad slot, clearing on_timer and showing the wrong mark.
			// After 1 s it hides the mark, shows the message, re-enables the layout and clears
			// onMenu. The logo image comes back when the hide animation ends.
			if(banner!=null)
			{
			Animation Animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.buttoneffect);
			banner.startAnimation(Animation);
			banner.setVisibility(View.VISIBLE);			
			}
			if (isAdmob) {
				adView.setVisibility(View.VISIBLE);
			}
			

			on_timer = false;

			time.setBackgroundResource(R.drawable.yanlis);
			time.setText("");

			Animation StoryAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.buttoneffect);
			time.startAnimation(StoryAnimation);
			time.setVisibility(View.VISIBLE);

			Handler handler1 = new Handler();
			handler1.postDelayed(new Runnable() {
				public void run() {

					Animation StoryAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.buttoneffect2);
					time.startAnimation(StoryAnimation);
					time.setVisibility(View.INVISIBLE);

					message.setVisibility(View.VISIBLE);
					layout.setEnabled(true);
					//logoya resim koyuyor
					StoryAnimation.setAnimationListener(new AnimationListener() {
					      public void onAnimationStart(Animation anim) {  }
					      public void onAnimationRepeat(Animation anim) {  }
					      public void onAnimationEnd(Animation anim) {  
					    	  ib_logo.setBackgroundResource(R.drawable.ib_logo);
					      }
					});
					onMenu=false;
					

				}
			}, 1000);
		}

	}
	
	//Class for talking to the server and pulling admob and the other information
	class ConnectServerAsync extends AsyncTask<String, String, String> {
		   /**
		    * Check-in task. doInBackground fetches the server JSON, saves a new ID if none was
		    * stored, and reads either an ad publisher ID or a banner image and link. onPostExecute
		    * then builds the AdView or marks the banner as ready.
		    */
		   String name;
		   public ConnectServerAsync() {}

		       @Override
		       protected void onPreExecute() {
		           
		       		}

		    /**
		     * Runs off the main thread. The fields it writes (userID, obj, publisherID, mybanner)
		     * are read later by onPostExecute and the card handlers.
		     */
		    @Override
		     protected String doInBackground(String... aurl) {
		        // This is done in a background thread
		    	 if(userID==0)
		    	 {
		    		 
		    		 // Only when no ID is saved: the reply's NewID becomes userID and is
		    		 // committed. If there is no reply, or reading NewID fails, 0 is stored and
		    		 // the next launch asks again.
		    		 if(isOnline())
		    		 {
		    		   
		    		   try {
		                   obj = JSonParseFromURL(serverLink);
		                   if(obj!=null)
		                   		userID = obj.getInt("NewID");
		                   
		               } catch (JSONException e1) {
		                   e1.printStackTrace();
		               	}
		    		   
		    		   
		    		   mPrefsEditor.putInt("userid", userID);
		    	       mPrefsEditor.commit();
		    		   }
		    	 }
		    	 
		    	 if(isOnline())
		    	 {
		    	 try {
		        	 // An existing reply is reused, so a launch that just received an ID sends one
		        	 // request instead of two.
		        	 if(obj==null)
		        	 	obj = JSonParseFromURL(serverLink);
		        	 // A missing admob object or publisherID throws JSONException. publisherID
		        	 // then stays null, which selects the banner path below.
		        	 if(obj!=null)
		        	 	publisherID = obj.getJSONObject("admob").getString("publisherID");
		        } catch (JSONException e1) {
		            e1.printStackTrace();
		        	}
		    	 
		    	 
		    	 // Banner path: AdIMG is downloaded into mybanner. Tapping the banner opens AdURL
		    	 // in a viewer, but only when its scheme is http or https.
		    	 if (publisherID==null)
		    	 {
		    		 try {
		    	        	
		                   if(obj!=null)
		                   	mybanner = ImageOperations(obj.getString("AdIMG"));
		                   
		               } catch (JSONException e1) {
		                   e1.printStackTrace();
		               	}
		    	 
		    	     banner.setOnClickListener(new View.OnClickListener() {
		    		
		   				@Override
		   				public void onClick(View v) {
		   					
		   						try {
		   							if(obj!=null)
		   							{
		   								Uri adUri = Uri.parse(obj.getString("AdURL"));
		   								if (isWebScheme(adUri.getScheme()))
		   								{
		   									Intent browserIntent = new Intent(Intent.ACTION_VIEW, adUri);
		   									startActivity(browserIntent);
		   								}
		   								}
		   						
		   						
		   					        } catch (JSONException e1) {
		   					            e1.printStackTrace();
		   					        	}
		   					
		   				
		   				}
		   			});
		    	 
		    	 /////////////////////////////////////////////////////////////////////////////////
		    	 
		    	 }
		    	 
		    	 }		
		     
		       return null;
		     }

		     @Override
		     protected void onPostExecute(String unused) {
		    	 
		    	 
		    	 // Runs on the main thread, so the AdView is built and added here: centred at the
		    	 // top, pushed down by admobMarginTop, loaded with a test request, and hidden
		    	 // until a result is shown. Without a publisher ID, isBanner tells the card
		    	 // handlers to use mybanner instead.
		    	 if (publisherID!=null)
		    	 {	
		    		 
		    	isAdmob=true;
		 		RelativeLayout layout = (RelativeLayout) findViewById(R.id.layoutout);
		 	
		 		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
				lp.setMargins(0, admobMarginTop, 0, 0);
				
				adView = new AdView(MainActivity.this, AdSize.BANNER, publisherID);
				adView.setLayoutParams(lp);
				
				layout.addView(adView);  
		        AdRequest request = new AdRequest();
		        request.setTesting(true);
		        adView.loadAd(request);
		        adView.setVisibility(View.INVISIBLE);
		        
		        
		    	 }
		    	 
		    	 else
		    		 isBanner = true;
		   
		    	 

		     }
		 }

}
