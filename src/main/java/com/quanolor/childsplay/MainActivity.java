/*
 * Runs a dialer screen: twelve keypad buttons build a dialed string, number, and show one image
 * per character in eleven slots. Function buttons hand that string to the device's call, messaging
 * and contacts apps, or open the browser, camera, calendar and settings apps. Every image is found
 * by name as a skin prefix plus a fixed suffix, and the prefix is kept in shared preferences so a
 * chosen skin survives restarts. The whistle starts a timed trial that toggles the prefix. Every
 * click first runs timeDiff, which, thirty minutes after the stored start time, forces the plain
 * skin and sets a lock flag in preferences for good.
 */
package com.quanolor.childsplay;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CallLog.Calls;
import android.provider.ContactsContract;
import android.provider.ContactsContract.Intents;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Keeps number and the image slots in step: slot k shows character k-1 of number, and backspace
 * puts the blank image back into the slot it frees. Preferences hold the skin prefix, the lock
 * flag and the trial start. onCreate, modeChange and permmodeChange each apply the prefix to the
 * same list of controls, so a control added to one list has to be added to all three.
 */
public class MainActivity extends Activity {
	
	/**
	 * The twelve keypad buttons. Each listener appends its own character ('0' to '9', '#' for
	 * btnPound, '*' for btnStar) to number and puts the matching prefixed image into the next free
	 * slot.
	 */
	public	Button btnOne,btnTwo,btnThree,btnFour,btnFive,btnSix,btnSeven,btnEight,btnNine,btnZero,btnPound,btnStar;
	/**
	 * Function buttons; the whistle controls the trial skin. Each background is named prefix plus
	 * suffix: with oner "a" and suffix "phonef" the drawable looked up is "aphonef". So every one
	 * of these must be skinned again whenever oner changes.
	 */
	public Button btnBS, btnD, btnCall,btnCon,btnTXT,whistle,btnSet, btnNet,btnCam,btnCalen;
	/**
	 * The eleven display slots: p1 shows number.charAt(0) and p11 shows number.charAt(10). There
	 * is no slot for a twelfth character, which is why every keypad switch stops at length 10.
	 */
	public ImageView p1,p2,p3,p4,p5,p6,p7,p8,p9,p10,p11;
	/**
	 * Receives the whole number as text, but only when a contact's number is loaded or the skin is
	 * applied again. Keypad presses and backspace change only the slots, so this text can fall
	 * behind number.
	 */
	public TextView numberText;
	/**
	 * Preferences file named by GAME_PREFERENCES. The keys used here are "uch" (lock flag), "si"
	 * (skin prefix), "DD" (date the trial was last started) and "T" (time of day the trial
	 * started).
	 */
	SharedPreferences settings;
	/**
	 * One editor, created in onCreate and reused for every write. Each group of puts is followed
	 * by commit(), which writes synchronously before it returns.
	 */
	Editor prefEditor;
	public final String GAME_PREFERENCES = "GamePrefs";
	/**
	 * Lock flag, read from "uch" with default false. timeDiff sets it to true and saves it once
	 * thirty minutes have passed since startTime. While it is true, the whistle shows a toast
	 * instead of the trial dialog, and modeChange and permmodeChange skip their sound and
	 * re-skinning.
	 */
	Boolean unchangable;
	/**
	 * The dialed string. Keypad input keeps it to at most 11 characters from '0' to '9', '#' and
	 * '*'. A number copied from a contact can be longer, and it can hold other characters that
	 * survive the stripping in onActivityResult.
	 */
	public String number = "";
	/**
	 * Skin prefix put in front of every image name. It is read from "si" with default "".
	 * modeChange flips it between "" and "a", and permmodeChange forces it back to "".
	 */
	public String oner = "";
	public ImageView background;
	/**
	 * Resource type passed to every getIdentifier call, so each name lookup searches drawables
	 * only.
	 */
	public String dwr = "drawable" ;
	/**
	 * Request code for the contact picker; onActivityResult acts on this code only.
	 */
	public final int PICK_CONTACT = 1;
	/**
	 * Trial start as an "hh:mm:ss aa" string. modeChange sets it and timeDiff measures from it. It
	 * stays null until one of the two has run in this activity instance.
	 */
	String startTime;
	/**
	 * 12-hour time with an AM/PM marker, used both to store startTime and to format the current
	 * time before timeDiff parses it. For example, 2:05:09 in the afternoon formats as "02:05:09
	 * PM". The pattern has no date part, so only the time of day is ever compared.
	 */
	SimpleDateFormat sdf =  new SimpleDateFormat("hh:mm:ss aa");
	/**
	 * Year-month-day pattern. modeChange uses it to tell whether the stored trial start belongs to
	 * today.
	 */
	SimpleDateFormat daymat =  new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Last trial date read from "DD". Only modeChange uses it, to decide whether startTime must
	 * restart from now.
	 */
	String olddate;
    
	/**
	 * Builds the screen in a fixed order: window feature, layout, preferences, wallpaper, then
	 * skins and listeners. Preferences must load before skinning because every background name
	 * needs oner. Each view field must be found before its listener runs, because the listeners
	 * reach the views through those fields.
	 */
	@SuppressWarnings("deprecation")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the title bar. Android requires window features to be requested before
        // setContentView, so this call must stay ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);  
        setContentView(R.layout.activity_main);
        
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        settings = getApplicationContext().getSharedPreferences(GAME_PREFERENCES, 0);
        prefEditor = settings.edit();
        // A missing key means the limit has never been reached, so a first launch starts unlocked.
        unchangable = settings.getBoolean("uch", false);
        // A missing key gives the empty prefix, so the unprefixed image names form the default
        // skin.
        oner = settings.getString("si","");
        // The home-screen wallpaper is drawn as the window background, behind the whole layout.
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this); 
       	Drawable wallpaperDrawable  = wallpaperManager.getFastDrawable();    	
       	getWindow().setBackgroundDrawable(wallpaperDrawable);
        
        background = findViewById(R.id.bground);
		// getIdentifier turns a resource name into its id and returns 0 when no drawable has that
		// name. With oner "" the name here is "dialbg"; with "a" it is "adialbg". The same
		// pattern, prefix plus a suffix, repeats for every control below.
		int b = getResources().getIdentifier((oner + "dialbg"), dwr, getPackageName());
		background.setBackgroundResource(b);
        // Like the other function controls, the whistle is skinned before it gets a listener. Its
        // click opens the trial dialog or, once locked, the store listing.
        whistle = findViewById(R.id.btnW);
        b = getResources().getIdentifier((oner + "whistlef"), dwr, getPackageName());
        whistle.setBackgroundResource(b);
        // Button faces use suffixes ending in "f", such as "onef" and "twof". The slots use the
        // names without "f", so the two image sets stay separate.
        btnOne = findViewById(R.id.button1);
        b = getResources().getIdentifier((oner + "onef"), dwr, getPackageName());
        btnOne.setBackgroundResource(b);
        btnTwo = findViewById(R.id.button2);
        b = getResources().getIdentifier((oner + "twof"), dwr, getPackageName());
        btnTwo.setBackgroundResource(b);
        btnThree = findViewById(R.id.button3);
        b = getResources().getIdentifier((oner + "threef"), dwr, getPackageName());
        btnThree.setBackgroundResource(b);
        btnFour = findViewById(R.id.button4);
        b = getResources().getIdentifier((oner + "fourf"), dwr, getPackageName());
        btnFour.setBackgroundResource(b);
        btnFive = findViewById(R.id.button5);
        b = getResources().getIdentifier((oner + "fivef"), dwr, getPackageName());
        btnFive.setBackgroundResource(b);
        btnSix = findViewById(R.id.button6);
        b = getResources().getIdentifier((oner + "sixf"), dwr, getPackageName());
        btnSix.setBackgroundResource(b);
        btnSeven  = findViewById(R.id.button7);
        b = getResources().getIdentifier((oner + "sevenf"), dwr, getPackageName());
        btnSeven.setBackgroundResource(b);
        btnEight = findViewById(R.id.button8);
        b = getResources().getIdentifier((oner + "eightf"), dwr, getPackageName());
        btnEight.setBackgroundResource(b);
        btnNine = findViewById(R.id.button9);
        b = getResources().getIdentifier((oner + "ninef"), dwr, getPackageName());
        btnNine.setBackgroundResource(b);
        btnZero = findViewById(R.id.button0);
        b = getResources().getIdentifier((oner + "zerof"), dwr, getPackageName());
        btnZero.setBackgroundResource(b);
        btnPound = findViewById(R.id.button10);
        b = getResources().getIdentifier((oner + "poundf"), dwr, getPackageName());
        btnPound.setBackgroundResource(b);
        btnStar = findViewById(R.id.buttone);
        b = getResources().getIdentifier((oner + "starf"), dwr, getPackageName());
        btnStar.setBackgroundResource(b);
        // The call, contact and text buttons each act on number when it is non-empty and open a
        // general screen when it is empty.
        btnCall = findViewById(R.id.buttonPD);
        b = getResources().getIdentifier((oner + "phonef"), dwr, getPackageName());
        btnCall.setBackgroundResource(b);
        btnCon = findViewById(R.id.buttonPPL);
        b = getResources().getIdentifier((oner + "contactnumf"), dwr, getPackageName());
        btnCon.setBackgroundResource(b);
        btnTXT = findViewById(R.id.buttonTXT);
        b = getResources().getIdentifier((oner + "textingf"), dwr, getPackageName());
        btnTXT.setBackgroundResource(b);
        // btnBS is the backspace key; btnD opens the TestList activity.
        btnBS = findViewById(R.id.btnBS);
        b = getResources().getIdentifier((oner + "bsf"), dwr, getPackageName());
        btnBS.setBackgroundResource(b);
        btnD = findViewById(R.id.btnD);
        b = getResources().getIdentifier((oner + "drawerf"), dwr, getPackageName());
        btnD.setBackgroundResource(b);
        btnSet = findViewById(R.id.btnSet);
        b = getResources().getIdentifier((oner + "settingsf"), dwr, getPackageName());
        btnSet.setBackgroundResource(b);
        // btnNet, btnCam, btnCalen and btnSet only launch other apps; none of them reads or
        // changes number.
        btnNet = findViewById(R.id.btnBrow);
        b = getResources().getIdentifier((oner + "netf"), dwr, getPackageName());
        btnNet.setBackgroundResource(b);
        btnCam = findViewById(R.id.btnCam);
        b = getResources().getIdentifier((oner + "camf"), dwr, getPackageName());
        btnCam.setBackgroundResource(b);
        btnCalen = findViewById(R.id.btnCalen);
        b = getResources().getIdentifier((oner + "calenf"), dwr, getPackageName());
        btnCalen.setBackgroundResource(b);
        // Slots are used in order p1 to p11. Nothing here resets their images, so each keeps what
        // the layout gives it until a key, backspace, contact pick or re-skin writes to it.
        p1 = findViewById(R.id.numPlace1);
        p2 = findViewById(R.id.numPlace2);
        p3 = findViewById(R.id.numPlace3);
        p4 = findViewById(R.id.numPlace4);
        p5 = findViewById(R.id.numPlace5);
        p6 = findViewById(R.id.numPlace6);
        p7 = findViewById(R.id.numPlace7);
        p8 = findViewById(R.id.numPlace8);
        p9 = findViewById(R.id.numPlace9);
        p10 = findViewById(R.id.numPlace10);
        p11 = findViewById(R.id.numPlace11);
        
        numberText = findViewById(R.id.textView2);
        
          
        // Backspace: drops the last character of number and blanks the slot that character was
        // shown in.
        btnBS.setOnClickListener(
		  		new View.OnClickListener() {
		            public void onClick(View v){    
		            	// Every click listener registered in onCreate calls timeDiff first.
		            	// Reaching the thirty-minute limit can therefore re-skin the screen before
		            	// the button's own work runs.
		            	timeDiff();
		            	// Copies characters 0 to length-2 one at a time, which leaves out the
		            	// final character. On an empty number the loop bound is -1, so the loop
		            	// does nothing and number stays empty.
		            	String shortened = "";
		            	for(int i=0 ; i<(number.length()-1) ; i++){
		              		shortened = shortened + number.charAt(i);		              		
		                }
		            	number = shortened;
		                // The new length equals the index of the removed character, so it picks
		                // the slot to clear. Example: "123" becomes "12", length 2, so p3 is
		                // blanked. Deleting from an empty number lands in case 0 and blanks p1
		                // again.
		                switch (number.length()){
		                	// The blank image has no prefix, so cleared slots look the same in
		                	// both skins.
		                	case 0: p1.setImageResource(R.drawable.blank); break;
		                	case 1: p2.setImageResource(R.drawable.blank); break;
		                	case 2: p3.setImageResource(R.drawable.blank); break;
		                	case 3: p4.setImageResource(R.drawable.blank); break;
		                	case 4: p5.setImageResource(R.drawable.blank); break;   
		                	case 5: p6.setImageResource(R.drawable.blank); break;
		                	case 6: p7.setImageResource(R.drawable.blank); break;
		                	case 7: p8.setImageResource(R.drawable.blank); break;
		                	case 8: p9.setImageResource(R.drawable.blank); break;
		                	case 9: p10.setImageResource(R.drawable.blank); break;
		                	// Reached only when number had 11 characters. A longer number from a
		                	// contact matches no case, so its extra characters leave number
		                	// without any slot changing.
		                	case 10: p11.setImageResource(R.drawable.blank); break;	                
		                }
		            }
		        }
		    );
        
        // Opens TestList and passes the current skin prefix so it can use matching images.
        btnD.setOnClickListener(
		  		new View.OnClickListener() {
		            public void onClick(View v){    
		            	// If this call reaches the limit, permmodeChange has already reset oner to
		            	// "" before the extra below is added, so TestList receives the plain
		            	// prefix.
		            	timeDiff();
		         		Intent drawer = new Intent(MainActivity.this, TestList.class);
		         		drawer.putExtra("oner", oner);
		         		startActivity(drawer);                
		            }
		        }
		    );
        
        btnNet.setOnClickListener(
        		new View.OnClickListener() {
        			public void onClick(View v) {
        				timeDiff();
        				try {
        					// ACTION_MAIN with CATEGORY_APP_BROWSER asks for the device's browser
        					// at its start screen; no address is passed.
        					Intent intentToResolve = new Intent(Intent.ACTION_MAIN);
        					intentToResolve.addCategory(Intent.CATEGORY_APP_BROWSER);
        					startActivity(intentToResolve);
        				} catch (Exception e) {
        					// Runs when startActivity throws, for example
        					// ActivityNotFoundException when no app handles the intent. The screen
        					// and number are left as they were.
        					Toast.makeText(getApplicationContext(), "Compatible Application Not Installed", Toast.LENGTH_LONG).show();
        				}

        			}
        		}
        		);
        
        btnCam.setOnClickListener(
        		new View.OnClickListener() {
        			public void onClick(View v) {
        				timeDiff();
        				try {
        					// Opens a camera app for a still photo. No output location is set, and
        					// startActivity rather than startActivityForResult is used, so nothing
        					// about the photo comes back to this activity.
        					Intent intentToResolve = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        					startActivity(intentToResolve);
        				} catch (Exception e) {
        					Toast.makeText(getApplicationContext(), "Compatible Application Not Installed", Toast.LENGTH_LONG).show();
        				}

        			}
        		}
        		);
        
        btnCalen.setOnClickListener(
        		new View.OnClickListener() {
        			public void onClick(View v) {
        				timeDiff();
        				try {
        				    // CATEGORY_APP_CALENDAR lets the system pick the calendar app and open
        				    // it at its main screen.
        				    Intent calIntent = new Intent(Intent.ACTION_MAIN);
        				    calIntent.addCategory(Intent.CATEGORY_APP_CALENDAR);
        				    startActivity(calIntent);
        				} catch (Exception e) {
        					// Same fallback as the browser and camera buttons: a long toast, with
        					// nothing else changed.
        					Toast.makeText(getApplicationContext(), "Compatible Application Not Installed", Toast.LENGTH_LONG).show();
        				}

        			}
        		}
        		);
        
        btnSet.setOnClickListener(
        		new View.OnClickListener() {
        			public void onClick(View v) {
        				timeDiff();
        				try {
        					// Opens the system Settings screen; the catch covers a device where
        					// that action resolves to no activity.
        					Intent intentToResolve = new Intent(android.provider.Settings.ACTION_SETTINGS);
        					startActivity(intentToResolve);
	             		        
        				} catch ( Exception e) {
        					Toast.makeText(getApplicationContext(), "Compatible Application Not Installed", Toast.LENGTH_LONG).show();
        				}

        			}
        		}
        	);
        
        
        btnCall.setOnClickListener(
		  		new View.OnClickListener() {
		            public void onClick(View v){
		            	timeDiff();
		            	// A non-empty number is dialed; an empty one opens the call log instead.
		            	if(number.length() > 0){
			            	// The typed characters, including '#' and '*', are placed after "tel:",
			            	// with '#' encoded so that it is not read as a fragment.
	            	        Intent callintent =
	            	            new Intent(Intent.ACTION_CALL);
	            	            callintent.setData(Uri.parse("tel:" + Uri.encode(number)));
	            	       // ACTION_CALL starts the call without stopping at a dialer screen. On
	            	       // Android this action requires the CALL_PHONE permission to be granted.
	            	       startActivity(callintent);
		            	}
		            	else{
		            		 // With nothing typed, ACTION_VIEW on the call-log content type shows
		            		 // the list of recent calls.
		            		 Intent showCalllog = new Intent();
		            		  showCalllog.setAction(Intent.ACTION_VIEW);
		            		  showCalllog.setType(Calls.CONTENT_TYPE);
		            		  startActivity(showCalllog);
		            	}
		            }
		        }
		    );
        
        
        btnTXT.setOnClickListener(
       		      new View.OnClickListener() {
       		            public void onClick(View v){
       		            	timeDiff();
       		            	// A typed number goes to a messaging app through an sms: URI.
       		            	// Uri.encode treats it the same way as for the call button, so '#'
       		            	// arrives as %23.
       		            	if(number.length() > 0){
       			            	Intent sendIntent = new Intent(Intent.ACTION_VIEW);
       		                    sendIntent.setData(Uri.parse("sms:" + Uri.encode(number)));
       		                    startActivity(sendIntent);  
       		            	} else{
       		            		 // With nothing typed, a messaging app is opened through its
       		            		 // conversation MIME type and the default category, with no
       		            		 // recipient.
       		            		 Intent intents = new Intent(Intent.ACTION_MAIN);
       		            		 intents.addCategory(Intent.CATEGORY_DEFAULT);
       		            		 intents.setType("vnd.android-dir/mms-sms");
       		            		 startActivity(intents);
       		            	}
       		            }
       		          }
       		    );
        
        
        
        
        btnCon.setOnClickListener(
       		      new View.OnClickListener() {
       		            public void onClick(View v){
       		            	timeDiff();
       		            	// An empty number opens the contact picker with request code
       		            	// PICK_CONTACT. onActivityResult then loads the chosen contact's first
       		            	// phone number into number.
       		            	if(number.length() == 0){
       		            		 Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
       		            		 startActivityForResult(intent, PICK_CONTACT);	            		
       		            	 } else{
       		            		 // A non-empty number opens the contact that matches it, or the
       		            		 // screen for adding it as a new contact.
       		            		 Intent intent = new Intent(Intents.SHOW_OR_CREATE_CONTACT, Uri.parse("tel:" + Uri.encode(number)));  
       		            	     // With EXTRA_FORCE_CREATE set to true, the contacts app goes
       		            	     // straight to creating a contact when none matches, without
       		            	     // asking first.
       		            	     intent.putExtra(Intents.EXTRA_FORCE_CREATE, true);  
       		            	     startActivity(intent);
       		            	 }
       		            }
       		          }
       		    );
         
        
        
                
        
        whistle.setOnClickListener(
       		      new View.OnClickListener() {
       		            public void onClick(View v){
       		            	timeDiff();
	              	 		  // Unlocked: the trial dialog is offered. Locked (unchangable set by
	              	 		  // timeDiff): a toast is shown and the store listing opens directly.
	              	 		  if(!unchangable){
		              	 		// The dialog is built on MainActivity.this rather than the
		              	 		// application context, because an AlertDialog needs an activity
		              	 		// window to attach to.
		              	 		AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
		              	 		builder.setTitle("You Are Using The Free Version Of Child's Play");
		              	 		builder.setMessage("Would you like to use Adult Swim as a 30 minute trial per day, or buy the free version for less than $1?");
		              	 				builder.setPositiveButton("Trial", new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {		               
		              	 			   		// Each tap on Trial records or reuses today's start
		              	 			   		// time and flips the skin, so tapping it twice returns
		              	 			   		// to the first skin.
		              	 			   		modeChange();
		              	 			   		dialog.dismiss();       		 
                		            }
                		        });
	              	 		  
		              	 		 builder.setNegativeButton("Buy Paid", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										
										// Opens this store listing URI in whichever app handles
										// ACTION_VIEW for it, then closes the dialog.
										Uri uri1 = Uri.parse("https://play.google.com/store/apps/details?id=com.example.paidlauncher");
										 Intent i1 = new Intent(Intent.ACTION_VIEW, uri1);
										 startActivity(i1);
										
								        dialog.dismiss(); 
								    }
								});
		              	 		// show returns at once; the button listeners run later on the main
		              	 		// thread when a button is tapped.
		              	 		AlertDialog alert = builder.create();
		              		    alert.show();
	              	 		  } else{
	              	 			// The lock message appears first, then the same listing URI is
	              	 			// opened as from the dialog's second button.
	              	 			Toast.makeText(getApplicationContext(), "30 Minute Trial Reached", Toast.LENGTH_LONG).show();
		              	 			Uri uri1 = Uri.parse("https://play.google.com/store/apps/details?id=com.example.paidlauncher");
									 Intent i1 = new Intent(Intent.ACTION_VIEW, uri1);
									 startActivity(i1);
	              	 }
       		            }
       		          }
       		    );
                 
        
        btnOne.setOnClickListener(
		  		new View.OnClickListener() {
		            public void onClick(View v) {
		            	timeDiff();
		            	// A tone plays only while number is shorter than 12. At length 11 the tone
		            	// still plays, but the switch below has no case for 11, so nothing is
		            	// appended: keypad input stops at 11 characters.
		            	if(number.length() < 12){
			              	// A new MediaPlayer is created for every press and released when its sound
			              	// ends.
			              	MediaPlayer sound = MediaPlayer.create(MainActivity.this,R.raw.one);
	               		    // STREAM_MUSIC routes the tone through the media volume rather than
	               		    // the ringer or notification volume.
	               		    sound.setAudioStreamType(AudioManager.STREAM_MUSIC);			  
	               		    sound.setOnCompletionListener(MediaPlayer::release);
	               		    sound.start();
		            	}
		                // Key 1 uses the image name "one" with the prefix. Every other key uses a
		                // name ending in "s", such as "twos". The contact and re-skin paths use
		                // these same names when they repaint slots.
		                int c = getResources().getIdentifier((oner + "one"), dwr, getPackageName());
		                // The current length picks both the slot to fill and the point where the
		                // character is appended, which keeps slot k+1 in step with character k.
		                // Example: number "44" has length 2, so p3 gets the image and number
		                // becomes "441".
		                switch (number.length()){
		                	case 0: p1.setImageResource(c);number = number + "1";break;
		                	case 1: p2.setImageResource(c);number = number + "1";break;
		                	case 2: p3.setImageResource(c);number = number + "1";break;
		                	case 3: p4.setImageResource(c);number = number + "1";break;
		                	case 4: p5.setImageResource(c);number = number + "1";break;   
		                	case 5: p6.setImageResource(c);number = number + "1";break;
		                	case 6: p7.setImageResource(c);number = number + "1";break;
		                	case 7: p8.setImageResource(c);number = number + "1";break;
		                	case 8: p9.setImageResource(c);number = number + "1";break;
		                	case 9: p10.setImageResource(c);number = number + "1";break;
		                	// Case 10 fills the last slot, p11, and takes number to 11 characters;
		                	// after that no case matches.
		                	case 10: p11.setImageResource(c);number = number + "1";break;	                
		                }	                
		            }
		        }
		    );  
        
        
        btnTwo.setOnClickListener(
		  		new View.OnClickListener() {
		            public void onClick(View v){
		            	timeDiff();
		            	// Same rule as key 1: a tone for any length under 12, and a new character
		            	// only for lengths 0 to 10.
		            	if(number.length() < 12){
			              	// Each accepted press starts its own player for tone two, so quick
			              	// repeated presses play overlapping tones.
			              	MediaPlayer sound = MediaPlayer.create(MainActivity.this,R.raw.two);
	              		    sound.setAudioStreamType(AudioManager.STREAM_MUSIC);			  
	              		    sound.setOnCompletionListener(MediaPlayer::release);
	              		    sound.start();
		            	}
		            	// With oner "a" this resolves "atwos"; with "" it resolves "twos".
		            	int c = getResources().getIdentifier((oner + "twos"), dwr, getPackageName());
		            	// Example: with an empty number, case 0 puts the two image in p1 and
		            	// number becomes "2".
		            	switch (number.length()){
		                	case 0: p1.setImageResource(c);number = number + "2";break;
		                	case 1: p2.setImageResource(c);number = number + "2";break;
		                	case 2: p3.setImageResource(c);number = number + "2";break;
		                	case 3: p4.setImageResource(c);number = number + "2";break;
		                	case 4: p5.setImageResource(c);number = number + "2";break;    
		                	case 5: p6.setImageResource(c);number = number + "2";break;
		                	case 6: p7.setImageResource(c);number = number + "2";break;
		                	case 7: p8.setImageResource(c);number = number + "2";break;
		                	case 8: p9.setImageResource(c);number = number + "2";break;
		                	case 9: p10.setImageResource(c);number = number + "2";break;
		                	case 10: p11.setImageResource(c);number = number + "2";break;                
		                }	              
		            }
		        }
		    );  
        
        
        btnThree.setOnClickListener(
		  		new View.OnClickListener() {
		            public void onClick(View v){
		            	timeDiff();
		            	if(number.length() < 12){
			              	// Tone three plays on its own player, on the media stream like the
			              	// other keys.
			              	MediaPlayer sound = MediaPlayer.create(MainActivity.this,R.raw.three);
		              		sound.setAudioStreamType(AudioManager.STREAM_MUSIC);			  
		              		sound.setOnCompletionListener(MediaPlayer::release);
		              		sound.start();
		            	}
		            	// The image follows the skin in force at the moment of the press. A later
		            	// skin change repaints it through modeChange or permmodeChange.
		            	int c = getResources().getIdentifier((oner + "threes"), dwr, getPackageName());
		                // Example: "9#" has length 2, so p3 receives the three image and number
		                // becomes "9#3".
		                switch (number.length()){
		                	case 0: p1.setImageResource(c);number = number + "3";break;
		                	case 1: p2.setImageResource(c);number = number + "3";break;
		                	case 2: p3.setImageResource(c);number = number + "3";break;
		                	case 3: p4.setImageResource(c);number = number + "3";break;
		                	case 4: p5.setImageResource(c);number = number + "3";break;  
		                	case 5: p6.setImageResource(c);number = number + "3";break;
		                	case 6: p7.setImageResource(c);number = number + "3";break;
		                	case 7: p8.setImageResource(c);number = number + "3";break;
		                	case 8: p9.setImageResource(c);number = number + "3";break;
		                	case 9: p10.setImageResource(c);number = number + "3";break;
		                	case 10: p11.setImageResource(c);number = number + "3";break;	                
		                }	                
		            }
		        }
		    );  
        
        btnFour.setOnClickListener(
		  		new View.OnClickListener() {
		            public void onClick(View v){
		            	timeDiff();
		            	if(number.length() < 12){
			              	// Tone four; the length check above guards only the tone, not the
			              	// append below.
			              	MediaPlayer sound = MediaPlayer.create(MainActivity.this,R.raw.four); 
		              		sound.setAudioStreamType(AudioManager.STREAM_MUSIC);			  
		              		sound.setOnCompletionListener(MediaPlayer::release);
		              		sound.start();
		            	}
		            	// getIdentifier runs on every press instead of being stored, so the image
		            	// always matches the current oner.
		            	int c = getResources().getIdentifier((oner + "fours"), dwr, getPackageName());
		                // Example: "5550" has length 4, so p5 gets the four image and number
		                // becomes "55504".
		                switch (number.length()){
		                	case 0: p1.setImageResource(c);number = number + "4";break;
		                	case 1: p2.setImageResource(c);number = number + "4";break;
		                	case 2: p3.setImageResource(c);number = number + "4";break;
		                	case 3: p4.setImageResource(c);number = number + "4";break;
		                	case 4: p5.setImageResource(c);number = number + "4";break;  
		                	case 5: p6.setImageResource(c);number = number + "4";break;
		                	case 6: p7.setImageResource(c);number = number + "4";break;
		                	case 7: p8.setImageResource(c);number = number + "4";break;
		                	case 8: p9.setImageResource(c);number = number + "4";break;
		                	case 9: p10.setImageResource(c);number = number + "4";break;
		                	case 10: p11.setImageResource(c);number = number + "4";break;	                
		                }	                
		            }
		        }
		    );  
        
        
        btnFive.setOnClickListener(
		  		new View.OnClickListener() {
		            public void onClick(View v){
		            	timeDiff();
		            	if(number.length() < 12){
			              	// Tone five, the same setup as the other keys.
			              	MediaPlayer sound = MediaPlayer.create(MainActivity.this,R.raw.five);
		              		sound.setAudioStreamType(AudioManager.STREAM_MUSIC);			  
		              		sound.setOnCompletionListener(MediaPlayer::release);
		              		sound.start();
		            	}
		                // The name is "fives" with the prefix.
		                int c = getResources().getIdentifier((oner + "fives"), dwr, getPackageName());
		                // Example near the end: a number of 9 characters reaches case 9, so p10
		                // gets the five image and number grows to 10.
		                switch (number.length()){
		                	case 0: p1.setImageResource(c);number = number + "5";break;
		                	case 1: p2.setImageResource(c);number = number + "5";break;
		                	case 2: p3.setImageResource(c);number = number + "5";break;
		                	case 3: p4.setImageResource(c);number = number + "5";break;
		                	case 4: p5.setImageResource(c);number = number + "5";break;   
		                	case 5: p6.setImageResource(c);number = number + "5";break;
		                	case 6: p7.setImageResource(c);number = number + "5";break;
		                	case 7: p8.setImageResource(c);number = number + "5";break;
		                	case 8: p9.setImageResource(c);number = number + "5";break;
		                	case 9: p10.setImageResource(c);number = number + "5";break;
		                	case 10: p11.setImageResource(c);number = number + "5";break;	                
		                }	                
		            }	                
		        }
		    );  
        
        btnSix.setOnClickListener(
		  		new View.OnClickListener() {
		            public void onClick(View v){
		            	timeDiff();
		            	if(number.length() < 12){
			              	// Tone six, started before the slot is written.
			              	MediaPlayer sound = MediaPlayer.create(MainActivity.this,R.raw.six);
	              		    sound.setAudioStreamType(AudioManager.STREAM_MUSIC);			  
	              		    sound.setOnCompletionListener(MediaPlayer::release);
	              		    sound.start();
		            	}
		                // The name "sixs" is used as it stands. If no drawable has that name with
		                // the current prefix, getIdentifier returns 0 and the slot is left without
		                // an image.
		                int c = getResources().getIdentifier((oner + "sixs"), dwr, getPackageName());
		                // Example: "12345" has length 5, so p6 shows the six image and number
		                // becomes "123456".
		                switch (number.length()){
		                	case 0: p1.setImageResource(c);number = number + "6";break;
		                	case 1: p2.setImageResource(c);number = number + "6";break;
		                	case 2: p3.setImageResource(c);number = number + "6";break;
		                	case 3: p4.setImageResource(c);number = number + "6";break;
		                	case 4: p5.setImageResource(c);number = number + "6";break;  
		                	case 5: p6.setImageResource(c);number = number + "6";break;
		                	case 6: p7.setImageResource(c);number = number + "6";break;
		                	case 7: p8.setImageResource(c);number = number + "6";break;
		                	case 8: p9.setImageResource(c);number = number + "6";break;
		                	case 9: p10.setImageResource(c);number = number + "6";break;
		                	case 10: p11.setImageResource(c);number = number + "6";break;	                
		                }	                
		            }
		        }
		    );  
        
        
        btnSeven.setOnClickListener(
		  		new View.OnClickListener() {
		            public void onClick(View v){
		            	timeDiff();
		            	if(number.length() < 12){
			              	// Tone seven, on the media stream.
			              	MediaPlayer sound = MediaPlayer.create(MainActivity.this,R.raw.seven);
		              		sound.setAudioStreamType(AudioManager.STREAM_MUSIC);			  
		              		sound.setOnCompletionListener(MediaPlayer::release);
		              		sound.start();
		            	}
		                // The name is "sevens" with the prefix.
		                int c = getResources().getIdentifier((oner + "sevens"), dwr, getPackageName());
		                // Example after a backspace: "12" shortened to "1" has length 1, so
		                // pressing seven fills p2 again and gives "17".
		                switch (number.length()){
		                	case 0: p1.setImageResource(c);number = number + "7";break;
		                	case 1: p2.setImageResource(c);number = number + "7";break;
		                	case 2: p3.setImageResource(c);number = number + "7";break;
		                	case 3: p4.setImageResource(c);number = number + "7";break;
		                	case 4: p5.setImageResource(c);number = number + "7";break;  
		                	case 5: p6.setImageResource(c);number = number + "7";break;
		                	case 6: p7.setImageResource(c);number = number + "7";break;
		                	case 7: p8.setImageResource(c);number = number + "7";break;
		                	case 8: p9.setImageResource(c);number = number + "7";break;
		                	case 9: p10.setImageResource(c);number = number + "7";break;
		                	case 10: p11.setImageResource(c);number = number + "7";break;	                
		                }	                
		            }
		        }
		    );  
        
        
        btnEight.setOnClickListener(
		  		new View.OnClickListener() {
		            public void onClick(View v){
		            	timeDiff();
		            	if(number.length() < 12){
			              	// Tone eight, on the media stream.
			              	MediaPlayer sound = MediaPlayer.create(MainActivity.this,R.raw.eight);
		              		sound.setAudioStreamType(AudioManager.STREAM_MUSIC);			  
		              		sound.setOnCompletionListener(MediaPlayer::release);
		              		sound.start();
		            	}
		            	// The name is "eights" with the prefix.
		            	int c = getResources().getIdentifier((oner + "eights"), dwr, getPackageName());
		                // Example: "0" has length 1, so p2 takes the eight image and number
		                // becomes "08".
		                switch (number.length()){
		                	case 0: p1.setImageResource(c);number = number + "8";break;
		                	case 1: p2.setImageResource(c);number = number + "8";break;
		                	case 2: p3.setImageResource(c);number = number + "8";break;
		                	case 3: p4.setImageResource(c);number = number + "8";break;
		                	case 4: p5.setImageResource(c);number = number + "8";break;  
		                	case 5: p6.setImageResource(c);number = number + "8";break;
		                	case 6: p7.setImageResource(c);number = number + "8";break;
		                	case 7: p8.setImageResource(c);number = number + "8";break;
		                	case 8: p9.setImageResource(c);number = number + "8";break;
		                	case 9: p10.setImageResource(c);number = number + "8";break;
		                	case 10: p11.setImageResource(c);number = number + "8";break;	                
		                }	                
		            }
		        }
		    );  
        
        
        btnNine.setOnClickListener(
		  		new View.OnClickListener() {
		            public void onClick(View v){
		            	timeDiff();
		            	if(number.length() < 12){
			              	// Tone nine, on the media stream.
			              	MediaPlayer sound = MediaPlayer.create(MainActivity.this,R.raw.nine);
		              		sound.setAudioStreamType(AudioManager.STREAM_MUSIC);			  
		              		sound.setOnCompletionListener(MediaPlayer::release);
		              		sound.start();
		            	}
		            	// The name is "nines" with the prefix.
		            	int c = getResources().getIdentifier((oner + "nines"), dwr, getPackageName());
		                // Example: ten characters already typed means case 10, so p11 gets the
		                // nine image and the number is now full.
		                switch (number.length()){
		                	case 0: p1.setImageResource(c);number = number + "9";break;
		                	case 1: p2.setImageResource(c);number = number + "9";break;
		                	case 2: p3.setImageResource(c);number = number + "9";break;
		                	case 3: p4.setImageResource(c);number = number + "9";break;
		                	case 4: p5.setImageResource(c);number = number + "9";break;  
		                	case 5: p6.setImageResource(c);number = number + "9";break;
		                	case 6: p7.setImageResource(c);number = number + "9";break;
		                	case 7: p8.setImageResource(c);number = number + "9";break;
		                	case 8: p9.setImageResource(c);number = number + "9";break;
		                	case 9: p10.setImageResource(c);number = number + "9";break;
		                	case 10: p11.setImageResource(c);number = number + "9";break;	                
		                }
		            
		            }
		        }
		    );  
        
        
        btnZero.setOnClickListener(
		  		new View.OnClickListener() {
		            public void onClick(View v){
		            	timeDiff();
		            	if(number.length() < 12){
			              	// Tone zero, on the media stream.
			              	MediaPlayer sound = MediaPlayer.create(MainActivity.this,R.raw.zero);
		              		sound.setAudioStreamType(AudioManager.STREAM_MUSIC);			  
		              		sound.setOnCompletionListener(MediaPlayer::release);
		              		sound.start();
		            	}
		            	// The name is "zeros" with the prefix.
		            	int c = getResources().getIdentifier((oner + "zeros"), dwr, getPackageName());
		                // Example: "4" has length 1, so p2 shows the zero image and number becomes
		                // "40".
		                switch (number.length()){
		                	case 0: p1.setImageResource(c);number = number + "0";break;
		                	case 1: p2.setImageResource(c);number = number + "0";break;
		                	case 2: p3.setImageResource(c);number = number + "0";break;
		                	case 3: p4.setImageResource(c);number = number + "0";break;
		                	case 4: p5.setImageResource(c);number = number + "0";break;  
		                	case 5: p6.setImageResource(c);number = number + "0";break;
		                	case 6: p7.setImageResource(c);number = number + "0";break;
		                	case 7: p8.setImageResource(c);number = number + "0";break;
		                	case 8: p9.setImageResource(c);number = number + "0";break;
		                	case 9: p10.setImageResource(c);number = number + "0";break;
		                	case 10: p11.setImageResource(c);number = number + "0";break;	                
		                }	               
		            }
		        }
		    );  
        
        btnPound.setOnClickListener(
		  		new View.OnClickListener() {
		            public void onClick(View v){
		            	timeDiff();
		            	if(number.length() < 12){
			              	// The pound tone plays like the digit tones.
			              	MediaPlayer sound = MediaPlayer.create(MainActivity.this,R.raw.pound);
		              		sound.setAudioStreamType(AudioManager.STREAM_MUSIC);			  
		              		sound.setOnCompletionListener(MediaPlayer::release);
		              		sound.start();
		            	}
		            	// The name is "pounds" with the prefix.
		            	int c = getResources().getIdentifier((oner + "pounds"), dwr, getPackageName());
		                // '#' is stored raw in number. It is percent-encoded only when the call,
		                // text or contact URI is built.
		                switch (number.length()){
		                	case 0: p1.setImageResource(c);number = number + "#";break;
		                	case 1: p2.setImageResource(c);number = number + "#";break;
		                	case 2: p3.setImageResource(c);number = number + "#";break;
		                	case 3: p4.setImageResource(c);number = number + "#";break;
		                	case 4: p5.setImageResource(c);number = number + "#";break;
		                	case 5: p6.setImageResource(c);number = number + "#";break;
		                	case 6: p7.setImageResource(c);number = number + "#";break;
		                	case 7: p8.setImageResource(c);number = number + "#";break;
		                	case 8: p9.setImageResource(c);number = number + "#";break;
		                	case 9: p10.setImageResource(c);number = number + "#";break;
		                	case 10: p11.setImageResource(c);number = number + "#";break;	                
		                }	             
		            }
		        }
		    );  
        
        
        btnStar.setOnClickListener(
		  		new View.OnClickListener() {
		            public void onClick(View v){
		            	timeDiff();
		            	if(number.length() < 12){
			              	// The star tone plays like the digit tones.
			              	MediaPlayer sound = MediaPlayer.create(MainActivity.this,R.raw.star);
		              		sound.setAudioStreamType(AudioManager.STREAM_MUSIC);			  
		              		sound.setOnCompletionListener(MediaPlayer::release);
		              		sound.start();
		            	}
		            	// The name is "stars" with the prefix.
		            	int c = getResources().getIdentifier((oner + "stars"), dwr, getPackageName());
		                // '*' is stored raw. Uri.encode leaves '*' as it is, so it reaches the
		                // tel: and sms: URIs unchanged.
		                switch (number.length()){
		                	case 0: p1.setImageResource(c);number = number + "*";break;
		                	case 1: p2.setImageResource(c);number = number + "*";break;
		                	case 2: p3.setImageResource(c);number = number + "*";break;
		                	case 3: p4.setImageResource(c);number = number + "*";break;
		                	case 4: p5.setImageResource(c);number = number + "*";break;
		                	case 5: p6.setImageResource(c);number = number + "*";break;
		                	case 6: p7.setImageResource(c);number = number + "*";break;
		                	case 7: p8.setImageResource(c);number = number + "*";break;
		                	case 8: p9.setImageResource(c);number = number + "*";break;
		                	case 9: p10.setImageResource(c);number = number + "*";break;
		                	case 10: p11.setImageResource(c);number = number + "*";break;	                
		                }	                
		            }
		        }
		    );
        
        
        
}
    
    
    /**
     * Handles the contact picker's reply: reads the chosen contact's first phone number, strips
     * formatting characters, stores the result as number and paints the slots. A cancelled pick or
     * any other request code changes nothing.
     */
    @Override
	public void onActivityResult(int reqCode, int resultCode, Intent data) {
	  super.onActivityResult(reqCode, resultCode, data);

	  switch (reqCode) {
	    case (PICK_CONTACT) :
	      // A cancelled picker returns RESULT_CANCELED and goes straight to the break, so number
	      // stays empty.
	      if (resultCode == Activity.RESULT_OK) {
	        Uri contactData = data.getData();
	        // managedQuery hands the cursor to the activity, which closes it as part of the
	        // activity lifecycle. That is why c is not closed here, while phones below is.
	        Cursor c =  managedQuery(contactData, null, null, null, null);
	        // An empty cursor skips everything, including the toast, so this failure shows no
	        // message.
	        if (c.moveToFirst()) {
	          // The contact's _ID is kept as a string and placed into the phone query's selection
	          // text.
	          String id =c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
	          
	          // HAS_PHONE_NUMBER comes back as "1" or "0"; only "1" leads to the phone query.
	          String hasPhone =c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
	          if(hasPhone.equalsIgnoreCase("1")){
	            // Selects phone rows whose CONTACT_ID equals id, with all columns and no sort
	            // order, so the provider decides which row comes first.
	            Cursor phones = getContentResolver().query( 
	            		ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,  ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
	            // Only the first row is read. If there is none, number keeps its value, which is
	            // empty because the picker opens only for an empty number.
	            if (phones.moveToFirst())
	            	number = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
	            // This cursor came straight from the content resolver, so it has to be closed
	            // here.
	            phones.close();
	            // Drops space, '-', '(', ')' and '+', and keeps every other character. Example:
	            // "+1 (555) 010-4477" becomes "15550104477", 11 characters, which fill p1 to p11
	            // exactly. A '.' or a letter is kept and later matches no image.
	            String digits = "";
	            for(int i=0 ; i<number.length() ; i++){
	              	if(number.charAt(i) != ' '  && number.charAt(i) != '-' && number.charAt(i) != ')' && number.charAt(i) != '(' && number.charAt(i) != '+' ){
	              		digits = digits + number.charAt(i);		              		
	                }
	            }
	            number = digits;
	        }
	          
	         // Also reached when the contact has no phone. Number is then still empty and the else
	         // branch shows the toast.
	         if (number.length() > 0)
	         {
	        	 // Unlike the keypad path, the text view gets the full number, including any
	        	 // characters past the eleventh.
	        	 numberText.setText(number);
	             // Walks every character, but the index switch has cases 0 to 10 only, so
	             // characters from index 11 on stay in number with no slot.
	             for(int i=0 ; i<number.length() ; i++){
	                switch (i){
	                  // Index 0 goes to p1. For "15550104477" this is '1', so p1 gets the prefixed
	                  // "one" image.
	                  case 0: 
			             	switch(number.charAt(0)){
					             			// w is declared in the first case of this inner
					             			// switch. Java scopes it to the whole switch block, so
					             			// the later cases assign it without declaring it
					             			// again; every inner switch below works the same way.
					             			case '0':  int w = getResources().getIdentifier((oner + "zeros"), dwr, getPackageName());
					             						p1.setImageResource(w);break;
					             			case '1' : w = getResources().getIdentifier((oner + "one"), dwr, getPackageName());
					             								p1.setImageResource(w);break;
					             			case '2': w = getResources().getIdentifier((oner + "twos"), dwr, getPackageName());
					             								p1.setImageResource(w);break;
					             			case '3':w = getResources().getIdentifier((oner + "threes"), dwr, getPackageName());
					             								p1.setImageResource(w);break;
					             			case '4':w = getResources().getIdentifier((oner + "fours"), dwr, getPackageName());
					             								p1.setImageResource(w);break;
					             			case '5': w = getResources().getIdentifier((oner + "fives"), dwr, getPackageName());
					             								p1.setImageResource(w);break;
					             			case '6': w = getResources().getIdentifier((oner + "sixs"), dwr, getPackageName());
					             								p1.setImageResource(w);break;
					             			case '7':w = getResources().getIdentifier((oner + "sevens"), dwr, getPackageName());
					             								p1.setImageResource(w);break;
					             			case '8':w = getResources().getIdentifier((oner + "eights"), dwr, getPackageName());
					             								p1.setImageResource(w);break;
					             			case '9': w = getResources().getIdentifier((oner + "nines"), dwr, getPackageName());
					             								p1.setImageResource(w);break;
					             			case '#':w = getResources().getIdentifier((oner + "pounds"), dwr, getPackageName());
					             								p1.setImageResource(w);break;
					             			case '*':w = getResources().getIdentifier((oner + "stars"), dwr, getPackageName());
					             								p1.setImageResource(w);break;
	                         }
	                  // Without this break, index 0 would fall through into case 1 and paint p2
	                  // from charAt(1) in the same pass.
	                  break;
	                  // Index 1 goes to p2, using the same character table. In the example this is
	                  // '5', so p2 gets "fives".
	                  case 1: 
			             	switch(number.charAt(1)){
					             			case '0': int w = getResources().getIdentifier((oner + "zeros"), dwr, getPackageName());
					             						p2.setImageResource(w);break;
					             			case '1': w = getResources().getIdentifier((oner + "one"), dwr, getPackageName());
					             								p2.setImageResource(w);break;
					             			case '2': w = getResources().getIdentifier((oner + "twos"), dwr, getPackageName());
					             								p2.setImageResource(w);break;
					             			case '3': w = getResources().getIdentifier((oner + "threes"), dwr, getPackageName());
					             								p2.setImageResource(w);break;
					             			case '4': w = getResources().getIdentifier((oner + "fours"), dwr, getPackageName());
					             								p2.setImageResource(w);break;
					             			case '5': w = getResources().getIdentifier((oner + "fives"), dwr, getPackageName());
					             								p2.setImageResource(w);break;
					             			case '6': w = getResources().getIdentifier((oner + "sixs"), dwr, getPackageName());
					             								p2.setImageResource(w);break;
					             			case '7': w = getResources().getIdentifier((oner + "sevens"), dwr, getPackageName());
					             								p2.setImageResource(w);break;
					             			case '8': w = getResources().getIdentifier((oner + "eights"), dwr, getPackageName());
					             								p2.setImageResource(w);break;
					             			case '9': w = getResources().getIdentifier((oner + "nines"), dwr, getPackageName());
					             								p2.setImageResource(w);break;
					             			case '#': w = getResources().getIdentifier((oner + "pounds"), dwr, getPackageName());
					             								p2.setImageResource(w);break;
					             			case '*': w = getResources().getIdentifier((oner + "stars"), dwr, getPackageName());
					             								p2.setImageResource(w);break;
	          }
	          break;
	          // Index 2 goes to p3; the example's '5' again gives "fives".
	          case 2:
	        	  switch(number.charAt(2)){
	     			case '0': int w = getResources().getIdentifier((oner + "zeros"), dwr, getPackageName());
	     						p3.setImageResource(w);break;
	     			case '1': w = getResources().getIdentifier((oner + "one"), dwr, getPackageName());
	     								p3.setImageResource(w);break;
	     			case '2': w = getResources().getIdentifier((oner + "twos"), dwr, getPackageName());
	     								p3.setImageResource(w);break;
	     			case '3': w = getResources().getIdentifier((oner + "threes"), dwr, getPackageName());
	     								p3.setImageResource(w);break;
	     			case '4': w = getResources().getIdentifier((oner + "fours"), dwr, getPackageName());
	     								p3.setImageResource(w);break;
	     			case '5': w = getResources().getIdentifier((oner + "fives"), dwr, getPackageName());
	     								p3.setImageResource(w);break;
	     			case '6': w = getResources().getIdentifier((oner + "sixs"), dwr, getPackageName());
	     								p3.setImageResource(w);break;
	     			case '7': w = getResources().getIdentifier((oner + "sevens"), dwr, getPackageName());
	     								p3.setImageResource(w);break;
	     			case '8': w = getResources().getIdentifier((oner + "eights"), dwr, getPackageName());
	     								p3.setImageResource(w);break;
	     			case '9': w = getResources().getIdentifier((oner + "nines"), dwr, getPackageName());
	     								p3.setImageResource(w);break;
	     			case '#': w = getResources().getIdentifier((oner + "pounds"), dwr, getPackageName());
	     								p3.setImageResource(w);break;
	     			case '*': w = getResources().getIdentifier((oner + "stars"), dwr, getPackageName());
	     								p3.setImageResource(w);break;
	          }
	        	  break;
	          // Index 3 goes to p4; '5' in the example.
	          case 3: 
	        	  switch(number.charAt(3)){
	     			case '0': int w = getResources().getIdentifier((oner + "zeros"), dwr, getPackageName());
	     						p4.setImageResource(w);break;
	     			case '1': w = getResources().getIdentifier((oner + "one"), dwr, getPackageName());
	     								p4.setImageResource(w);break;
	     			case '2': w = getResources().getIdentifier((oner + "twos"), dwr, getPackageName());
	     								p4.setImageResource(w);break;
	     			case '3': w = getResources().getIdentifier((oner + "threes"), dwr, getPackageName());
	     								p4.setImageResource(w);break;
	     			case '4': w = getResources().getIdentifier((oner + "fours"), dwr, getPackageName());
	     								p4.setImageResource(w);break;
	     			case '5': w = getResources().getIdentifier((oner + "fives"), dwr, getPackageName());
	     								p4.setImageResource(w);break;
	     			case '6': w = getResources().getIdentifier((oner + "sixs"), dwr, getPackageName());
	     								p4.setImageResource(w);break;
	     			case '7': w = getResources().getIdentifier((oner + "sevens"), dwr, getPackageName());
	     								p4.setImageResource(w);break;
	     			case '8': w = getResources().getIdentifier((oner + "eights"), dwr, getPackageName());
	     								p4.setImageResource(w);break;
	     			case '9': w = getResources().getIdentifier((oner + "nines"), dwr, getPackageName());
	     								p4.setImageResource(w);break;
	     			case '#': w = getResources().getIdentifier((oner + "pounds"), dwr, getPackageName());
	     								p4.setImageResource(w);break;
	     			case '*': w = getResources().getIdentifier((oner + "stars"), dwr, getPackageName());
	     								p4.setImageResource(w);break;
	          }
	        	  break;
	          // Index 4 goes to p5; the example's '0' maps to "zeros".
	          case 4: 
	        	  switch(number.charAt(4)){
	     			case '0': int w = getResources().getIdentifier((oner + "zeros"), dwr, getPackageName());
	     						p5.setImageResource(w);break;
	     			case '1': w = getResources().getIdentifier((oner + "one"), dwr, getPackageName());
	     								p5.setImageResource(w);break;
	     			case '2': w = getResources().getIdentifier((oner + "twos"), dwr, getPackageName());
	     								p5.setImageResource(w);break;
	     			case '3': w = getResources().getIdentifier((oner + "threes"), dwr, getPackageName());
	     								p5.setImageResource(w);break;
	     			case '4': w = getResources().getIdentifier((oner + "fours"), dwr, getPackageName());
	     								p5.setImageResource(w);break;
	     			case '5': w = getResources().getIdentifier((oner + "fives"), dwr, getPackageName());
	     								p5.setImageResource(w);break;
	     			case '6': w = getResources().getIdentifier((oner + "sixs"), dwr, getPackageName());
	     								p5.setImageResource(w);break;
	     			case '7': w = getResources().getIdentifier((oner + "sevens"), dwr, getPackageName());
	     								p5.setImageResource(w);break;
	     			case '8': w = getResources().getIdentifier((oner + "eights"), dwr, getPackageName());
	     								p5.setImageResource(w);break;
	     			case '9': w = getResources().getIdentifier((oner + "nines"), dwr, getPackageName());
	     								p5.setImageResource(w);break;
	     			case '#': w = getResources().getIdentifier((oner + "pounds"), dwr, getPackageName());
	     								p5.setImageResource(w);break;
	     			case '*': w = getResources().getIdentifier((oner + "stars"), dwr, getPackageName());
	     								p5.setImageResource(w);break;
	          }
	        	  break;
	          // Index 5 goes to p6; the example's '1' maps to "one", the only name without an "s".
	          case 5: 
	        	  switch(number.charAt(5)){
	     			case '0': int w = getResources().getIdentifier((oner + "zeros"), dwr, getPackageName());
	     						p6.setImageResource(w);break;
	     			case '1': w = getResources().getIdentifier((oner + "one"), dwr, getPackageName());
	     								p6.setImageResource(w);break;
	     			case '2': w = getResources().getIdentifier((oner + "twos"), dwr, getPackageName());
	     								p6.setImageResource(w);break;
	     			case '3': w = getResources().getIdentifier((oner + "threes"), dwr, getPackageName());
	     								p6.setImageResource(w);break;
	     			case '4': w = getResources().getIdentifier((oner + "fours"), dwr, getPackageName());
	     								p6.setImageResource(w);break;
	     			case '5': w = getResources().getIdentifier((oner + "fives"), dwr, getPackageName());
	     								p6.setImageResource(w);break;
	     			case '6': w = getResources().getIdentifier((oner + "sixs"), dwr, getPackageName());
	     								p6.setImageResource(w);break;
	     			case '7': w = getResources().getIdentifier((oner + "sevens"), dwr, getPackageName());
	     								p6.setImageResource(w);break;
	     			case '8': w = getResources().getIdentifier((oner + "eights"), dwr, getPackageName());
	     								p6.setImageResource(w);break;
	     			case '9': w = getResources().getIdentifier((oner + "nines"), dwr, getPackageName());
	     								p6.setImageResource(w);break;
	     			case '#': w = getResources().getIdentifier((oner + "pounds"), dwr, getPackageName());
	     								p6.setImageResource(w);break;
	     			case '*': w = getResources().getIdentifier((oner + "stars"), dwr, getPackageName());
	     								p6.setImageResource(w);break;
	          }
	        	  break;
	          // Index 6 goes to p7; '0' in the example.
	          case 6: 
	        	  switch(number.charAt(6)){
	     			case '0': int w = getResources().getIdentifier((oner + "zeros"), dwr, getPackageName());
	     						p7.setImageResource(w);break;
	     			case '1': w = getResources().getIdentifier((oner + "one"), dwr, getPackageName());
	     								p7.setImageResource(w);break;
	     			case '2': w = getResources().getIdentifier((oner + "twos"), dwr, getPackageName());
	     								p7.setImageResource(w);break;
	     			case '3': w = getResources().getIdentifier((oner + "threes"), dwr, getPackageName());
	     								p7.setImageResource(w);break;
	     			case '4': w = getResources().getIdentifier((oner + "fours"), dwr, getPackageName());
	     								p7.setImageResource(w);break;
	     			case '5': w = getResources().getIdentifier((oner + "fives"), dwr, getPackageName());
	     								p7.setImageResource(w);break;
	     			case '6': w = getResources().getIdentifier((oner + "sixs"), dwr, getPackageName());
	     								p7.setImageResource(w);break;
	     			case '7': w = getResources().getIdentifier((oner + "sevens"), dwr, getPackageName());
	     								p7.setImageResource(w);break;
	     			case '8': w = getResources().getIdentifier((oner + "eights"), dwr, getPackageName());
	     								p7.setImageResource(w);break;
	     			case '9': w = getResources().getIdentifier((oner + "nines"), dwr, getPackageName());
	     								p7.setImageResource(w);break;
	     			case '#': w = getResources().getIdentifier((oner + "pounds"), dwr, getPackageName());
	     								p7.setImageResource(w);break;
	     			case '*': w = getResources().getIdentifier((oner + "stars"), dwr, getPackageName());
	     								p7.setImageResource(w);break;
	          }
	        	  break;
	          // Index 7 goes to p8; the example's '4' gives "fours".
	          case 7: 
	        	  switch(number.charAt(7)){
	     			case '0': int w = getResources().getIdentifier((oner + "zeros"), dwr, getPackageName());
	     						p8.setImageResource(w);break;
	     			case '1': w = getResources().getIdentifier((oner + "one"), dwr, getPackageName());
	     								p8.setImageResource(w);break;
	     			case '2': w = getResources().getIdentifier((oner + "twos"), dwr, getPackageName());
	     								p8.setImageResource(w);break;
	     			case '3': w = getResources().getIdentifier((oner + "threes"), dwr, getPackageName());
	     								p8.setImageResource(w);break;
	     			case '4': w = getResources().getIdentifier((oner + "fours"), dwr, getPackageName());
	     								p8.setImageResource(w);break;
	     			case '5': w = getResources().getIdentifier((oner + "fives"), dwr, getPackageName());
	     								p8.setImageResource(w);break;
	     			case '6': w = getResources().getIdentifier((oner + "sixs"), dwr, getPackageName());
	     								p8.setImageResource(w);break;
	     			case '7': w = getResources().getIdentifier((oner + "sevens"), dwr, getPackageName());
	     								p8.setImageResource(w);break;
	     			case '8': w = getResources().getIdentifier((oner + "eights"), dwr, getPackageName());
	     								p8.setImageResource(w);break;
	     			case '9': w = getResources().getIdentifier((oner + "nines"), dwr, getPackageName());
	     								p8.setImageResource(w);break;
	     			case '#': w = getResources().getIdentifier((oner + "pounds"), dwr, getPackageName());
	     								p8.setImageResource(w);break;
	     			case '*': w = getResources().getIdentifier((oner + "stars"), dwr, getPackageName());
	     								p8.setImageResource(w);break;
	          }
	        	  break;
	          // Index 8 goes to p9; '4' again.
	          case 8: 
	        	  switch(number.charAt(8)){
	     			case '0': int w = getResources().getIdentifier((oner + "zeros"), dwr, getPackageName());
	     						p9.setImageResource(w);break;
	     			case '1': w = getResources().getIdentifier((oner + "one"), dwr, getPackageName());
	     								p9.setImageResource(w);break;
	     			case '2': w = getResources().getIdentifier((oner + "twos"), dwr, getPackageName());
	     								p9.setImageResource(w);break;
	     			case '3': w = getResources().getIdentifier((oner + "threes"), dwr, getPackageName());
	     								p9.setImageResource(w);break;
	     			case '4': w = getResources().getIdentifier((oner + "fours"), dwr, getPackageName());
	     								p9.setImageResource(w);break;
	     			case '5': w = getResources().getIdentifier((oner + "fives"), dwr, getPackageName());
	     								p9.setImageResource(w);break;
	     			case '6': w = getResources().getIdentifier((oner + "sixs"), dwr, getPackageName());
	     								p9.setImageResource(w);break;
	     			case '7': w = getResources().getIdentifier((oner + "sevens"), dwr, getPackageName());
	     								p9.setImageResource(w);break;
	     			case '8': w = getResources().getIdentifier((oner + "eights"), dwr, getPackageName());
	     								p9.setImageResource(w);break;
	     			case '9': w = getResources().getIdentifier((oner + "nines"), dwr, getPackageName());
	     								p9.setImageResource(w);break;
	     			case '#': w = getResources().getIdentifier((oner + "pounds"), dwr, getPackageName());
	     								p9.setImageResource(w);break;
	     			case '*': w = getResources().getIdentifier((oner + "stars"), dwr, getPackageName());
	     								p9.setImageResource(w);break;
	          }
	        	  break; 
	          // Index 9 goes to p10; the example's '7' gives "sevens".
	          case 9: 
	        	  switch(number.charAt(9)){
	     			case '0': int w = getResources().getIdentifier((oner + "zeros"), dwr, getPackageName());
	     						p10.setImageResource(w);break;
	     			case '1': w = getResources().getIdentifier((oner + "one"), dwr, getPackageName());
	     								p10.setImageResource(w);break;
	     			case '2': w = getResources().getIdentifier((oner + "twos"), dwr, getPackageName());
	     								p10.setImageResource(w);break;
	     			case '3': w = getResources().getIdentifier((oner + "threes"), dwr, getPackageName());
	     								p10.setImageResource(w);break;
	     			case '4': w = getResources().getIdentifier((oner + "fours"), dwr, getPackageName());
	     								p10.setImageResource(w);break;
	     			case '5': w = getResources().getIdentifier((oner + "fives"), dwr, getPackageName());
	     								p10.setImageResource(w);break;
	     			case '6': w = getResources().getIdentifier((oner + "sixs"), dwr, getPackageName());
	     								p10.setImageResource(w);break;
	     			case '7': w = getResources().getIdentifier((oner + "sevens"), dwr, getPackageName());
	     								p10.setImageResource(w);break;
	     			case '8': w = getResources().getIdentifier((oner + "eights"), dwr, getPackageName());
	     								p10.setImageResource(w);break;
	     			case '9': w = getResources().getIdentifier((oner + "nines"), dwr, getPackageName());
	     								p10.setImageResource(w);break;
	     			case '#': w = getResources().getIdentifier((oner + "pounds"), dwr, getPackageName());
	     								p10.setImageResource(w);break;
	     			case '*': w = getResources().getIdentifier((oner + "stars"), dwr, getPackageName());
	     								p10.setImageResource(w);break;
	          } 
	        	  break;
	          // Index 10 is the last slot, p11 ('7' in the example). A twelfth character would
	          // match no case of the outer switch.
	          case 10: 
	        	  switch(number.charAt(10)){
	     			case '0': int w = getResources().getIdentifier((oner + "zeros"), dwr, getPackageName());
	     						p11.setImageResource(w);break;
	     			case '1': w = getResources().getIdentifier((oner + "one"), dwr, getPackageName());
	     								p11.setImageResource(w);break;
	     			case '2': w = getResources().getIdentifier((oner + "twos"), dwr, getPackageName());
	     								p11.setImageResource(w);break;
	     			case '3': w = getResources().getIdentifier((oner + "threes"), dwr, getPackageName());
	     								p11.setImageResource(w);break;
	     			case '4': w = getResources().getIdentifier((oner + "fours"), dwr, getPackageName());
	     								p11.setImageResource(w);break;
	     			case '5': w = getResources().getIdentifier((oner + "fives"), dwr, getPackageName());
	     								p11.setImageResource(w);break;
	     			case '6': w = getResources().getIdentifier((oner + "sixs"), dwr, getPackageName());
	     								p11.setImageResource(w);break;
	     			case '7': w = getResources().getIdentifier((oner + "sevens"), dwr, getPackageName());
	     								p11.setImageResource(w);break;
	     			case '8': w = getResources().getIdentifier((oner + "eights"), dwr, getPackageName());
	     								p11.setImageResource(w);break;
	     			case '9': w = getResources().getIdentifier((oner + "nines"), dwr, getPackageName());
	     								p11.setImageResource(w);break;
	     			case '#': w = getResources().getIdentifier((oner + "pounds"), dwr, getPackageName());
	     								p11.setImageResource(w);break;
	     			case '*': w = getResources().getIdentifier((oner + "stars"), dwr, getPackageName());
	     								p11.setImageResource(w);break;
	          
	          }	                   
	        	  
	          }
	         }
	        }
	                   
	         else{
	        	 // Shown when the contact has no phone, has no phone row, or has a first number
	        	 // made only of stripped characters, since number is empty in each case.
	        	 Toast.makeText(getApplicationContext(), "No Number In This Contact", Toast.LENGTH_LONG).show();
	         }
	       }
	      }
	      break;
	  }
	}	
    
    
    
	
	/**
	 * Starts or continues today's trial and flips the skin. It first settles startTime: the stored
	 * "T" is kept if "DD" holds today's date, otherwise startTime becomes now, and both keys are
	 * written back. Then, unless locked, it plays the whistle, toggles oner between "" and "a",
	 * saves it, and applies the prefix again to every control and filled slot.
	 */
	public void modeChange(){  	
			// The defaults make a first call look like a trial already started today at this
			// moment.
			olddate = settings.getString("DD" ,daymat.format(new java.util.Date()));
			startTime = settings.getString("T" ,sdf.format(new java.util.Date()));
			// A stored date from another day means the old start time no longer counts, so the
			// trial clock restarts now. Example: "DD" holds an earlier day and "T" is "09:00:00
			// AM"; at 3:15 in the afternoon startTime becomes "03:15:00 PM".
			if(!olddate.equals(daymat.format(new java.util.Date()))){
    			 startTime = sdf.format(new java.util.Date());
    		}			
					 
			 // Saves today's date and the chosen start. A later tap on the same day reads them
			 // back and keeps the earlier start, so toggling again does not extend the thirty
			 // minutes.
			 prefEditor.putString("DD",daymat.format(new java.util.Date()));
			 prefEditor.putString("T",startTime);			
			 prefEditor.commit();
			 // Runs only while unlocked; the date and time above are written either way.
			 if(!unchangable){
				 	// The whistle tone marks the switch, on its own player on the media stream.
				 	MediaPlayer sound = MediaPlayer.create(MainActivity.this,R.raw.whistlesound);
		          	sound.setAudioStreamType(AudioManager.STREAM_MUSIC);			  
		          	sound.setOnCompletionListener(MediaPlayer::release);
		          	sound.start();
				 // Two-state toggle: "a" becomes "", and anything else, including "", becomes "a".
				 if(oner.equals("a")){
					 oner = "";
				 }else{
					 oner = "a";
				 }
				 // Saved at once, so onCreate reopens with the same skin.
				 prefEditor.putString("si", oner);
				 prefEditor.commit();
				 // The same control-by-control list as onCreate. The two lists must name the same
				 // controls with the same suffixes, or a control keeps the old skin.
				 int b = getResources().getIdentifier((oner + "dialbg"), dwr, getPackageName());
				 background.setBackgroundResource(b);
				 b = getResources().getIdentifier((oner + "whistlef"), dwr, getPackageName());
				 whistle.setBackgroundResource(b);
				 b = getResources().getIdentifier((oner + "onef"), dwr, getPackageName());
				 btnOne.setBackgroundResource(b);
				 b = getResources().getIdentifier((oner + "twof"), dwr, getPackageName());
				 btnTwo.setBackgroundResource(b);
				 b = getResources().getIdentifier((oner + "threef"), dwr, getPackageName());
				 btnThree.setBackgroundResource(b);
				 b = getResources().getIdentifier((oner + "fourf"), dwr, getPackageName());
				 btnFour.setBackgroundResource(b);
				 b = getResources().getIdentifier((oner + "fivef"), dwr, getPackageName());
				 btnFive.setBackgroundResource(b); 
				 b = getResources().getIdentifier((oner + "sixf"), dwr, getPackageName());
				 btnSix.setBackgroundResource(b); 
				 b = getResources().getIdentifier((oner + "sevenf"), dwr, getPackageName());
				 btnSeven.setBackgroundResource(b); 
				 b = getResources().getIdentifier((oner + "eightf"), dwr, getPackageName());
				 btnEight.setBackgroundResource(b); 
				 b = getResources().getIdentifier((oner + "ninef"), dwr, getPackageName());
				 btnNine.setBackgroundResource(b); 
				 b = getResources().getIdentifier((oner + "zerof"), dwr, getPackageName());
				 btnZero.setBackgroundResource(b);
				 b = getResources().getIdentifier((oner + "poundf"), dwr, getPackageName());
				 btnPound.setBackgroundResource(b);
				 b = getResources().getIdentifier((oner + "starf"), dwr, getPackageName());
				 btnStar.setBackgroundResource(b);
				 b = getResources().getIdentifier((oner + "phonef"), dwr, getPackageName());
				 btnCall.setBackgroundResource(b);
				 b = getResources().getIdentifier((oner + "contactnumf"), dwr, getPackageName());
				 btnCon.setBackgroundResource(b);
				 b = getResources().getIdentifier((oner + "textingf"), dwr, getPackageName());
				 btnTXT.setBackgroundResource(b);
				 b = getResources().getIdentifier((oner + "bsf"), dwr, getPackageName());
				 btnBS.setBackgroundResource(b);
				 b = getResources().getIdentifier((oner + "drawerf"), dwr, getPackageName());
				 btnD.setBackgroundResource(b);
				 b = getResources().getIdentifier((oner + "settingsf"), dwr, getPackageName());
			     btnSet.setBackgroundResource(b);
				 b = getResources().getIdentifier((oner + "netf"), dwr, getPackageName());
			     btnNet.setBackgroundResource(b);			     
			     b = getResources().getIdentifier((oner + "camf"), dwr, getPackageName());
			     btnCam.setBackgroundResource(b);			   
			     b = getResources().getIdentifier((oner + "calenf"), dwr, getPackageName());
			     btnCalen.setBackgroundResource(b);
				     
			     // Slots that hold characters are repainted with the new prefix. Empty slots keep
			     // the unprefixed blank image, which needs no change.
			     if(number.length() > 0)
		         {
		        	 // Also refreshes the text view, which may have fallen behind keypad edits
		        	 // made since it was last set.
		        	 numberText.setText(number);
		             for(int i=0 ; i<number.length() ; i++){
		                switch (i){
		                  // Same index-to-slot table as in onActivityResult, with names now built
		                  // from the new oner. For number "5#2*", p1's '5' goes from "fives" to
		                  // "afives" after switching to "a".
		                  case 0: 
				             	switch(number.charAt(0)){
						             			case '0':  int w = getResources().getIdentifier((oner + "zeros"), dwr, getPackageName());
						             						p1.setImageResource(w);break;
						             			case '1' : w = getResources().getIdentifier((oner + "one"), dwr, getPackageName());
						             								p1.setImageResource(w);break;
						             			case '2': w = getResources().getIdentifier((oner + "twos"), dwr, getPackageName());
						             								p1.setImageResource(w);break;
						             			case '3':w = getResources().getIdentifier((oner + "threes"), dwr, getPackageName());
						             								p1.setImageResource(w);break;
						             			case '4':w = getResources().getIdentifier((oner + "fours"), dwr, getPackageName());
						             								p1.setImageResource(w);break;
						             			case '5': w = getResources().getIdentifier((oner + "fives"), dwr, getPackageName());
						             								p1.setImageResource(w);break;
						             			case '6': w = getResources().getIdentifier((oner + "sixs"), dwr, getPackageName());
						             								p1.setImageResource(w);break;
						             			case '7':w = getResources().getIdentifier((oner + "sevens"), dwr, getPackageName());
						             								p1.setImageResource(w);break;
						             			case '8':w = getResources().getIdentifier((oner + "eights"), dwr, getPackageName());
						             								p1.setImageResource(w);break;
						             			case '9': w = getResources().getIdentifier((oner + "nines"), dwr, getPackageName());
						             								p1.setImageResource(w);break;
						             			case '#':w = getResources().getIdentifier((oner + "pounds"), dwr, getPackageName());
						             								p1.setImageResource(w);break;
						             			case '*':w = getResources().getIdentifier((oner + "stars"), dwr, getPackageName());
						             								p1.setImageResource(w);break;
		                         }
		                  // Stops index 0 from falling through into the index-1 case.
		                  break;
		                  // Index 1 goes to p2; in "5#2*" this is '#', which now resolves
		                  // "apounds".
		                  case 1: 
				             	switch(number.charAt(1)){
						             			case '0': int w = getResources().getIdentifier((oner + "zeros"), dwr, getPackageName());
						             						p2.setImageResource(w);break;
						             			case '1': w = getResources().getIdentifier((oner + "one"), dwr, getPackageName());
						             								p2.setImageResource(w);break;
						             			case '2': w = getResources().getIdentifier((oner + "twos"), dwr, getPackageName());
						             								p2.setImageResource(w);break;
						             			case '3': w = getResources().getIdentifier((oner + "threes"), dwr, getPackageName());
						             								p2.setImageResource(w);break;
						             			case '4': w = getResources().getIdentifier((oner + "fours"), dwr, getPackageName());
						             								p2.setImageResource(w);break;
						             			case '5': w = getResources().getIdentifier((oner + "fives"), dwr, getPackageName());
						             								p2.setImageResource(w);break;
						             			case '6': w = getResources().getIdentifier((oner + "sixs"), dwr, getPackageName());
						             								p2.setImageResource(w);break;
						             			case '7': w = getResources().getIdentifier((oner + "sevens"), dwr, getPackageName());
						             								p2.setImageResource(w);break;
						             			case '8': w = getResources().getIdentifier((oner + "eights"), dwr, getPackageName());
						             								p2.setImageResource(w);break;
						             			case '9': w = getResources().getIdentifier((oner + "nines"), dwr, getPackageName());
						             								p2.setImageResource(w);break;
						             			case '#': w = getResources().getIdentifier((oner + "pounds"), dwr, getPackageName());
						             								p2.setImageResource(w);break;
						             			case '*': w = getResources().getIdentifier((oner + "stars"), dwr, getPackageName());
						             								p2.setImageResource(w);break;
		          }
		          break;
		          // Index 2 goes to p3; the '2' of "5#2*" becomes "atwos".
		          case 2:
		        	  switch(number.charAt(2)){
		     			case '0': int w = getResources().getIdentifier((oner + "zeros"), dwr, getPackageName());
		     						p3.setImageResource(w);break;
		     			case '1': w = getResources().getIdentifier((oner + "one"), dwr, getPackageName());
		     								p3.setImageResource(w);break;
		     			case '2': w = getResources().getIdentifier((oner + "twos"), dwr, getPackageName());
		     								p3.setImageResource(w);break;
		     			case '3': w = getResources().getIdentifier((oner + "threes"), dwr, getPackageName());
		     								p3.setImageResource(w);break;
		     			case '4': w = getResources().getIdentifier((oner + "fours"), dwr, getPackageName());
		     								p3.setImageResource(w);break;
		     			case '5': w = getResources().getIdentifier((oner + "fives"), dwr, getPackageName());
		     								p3.setImageResource(w);break;
		     			case '6': w = getResources().getIdentifier((oner + "sixs"), dwr, getPackageName());
		     								p3.setImageResource(w);break;
		     			case '7': w = getResources().getIdentifier((oner + "sevens"), dwr, getPackageName());
		     								p3.setImageResource(w);break;
		     			case '8': w = getResources().getIdentifier((oner + "eights"), dwr, getPackageName());
		     								p3.setImageResource(w);break;
		     			case '9': w = getResources().getIdentifier((oner + "nines"), dwr, getPackageName());
		     								p3.setImageResource(w);break;
		     			case '#': w = getResources().getIdentifier((oner + "pounds"), dwr, getPackageName());
		     								p3.setImageResource(w);break;
		     			case '*': w = getResources().getIdentifier((oner + "stars"), dwr, getPackageName());
		     								p3.setImageResource(w);break;
		          }
		        	  break;
		          // Index 3 goes to p4; the '*' of "5#2*" becomes "astars". That example has no
		          // further indices, so the loop ends here.
		          case 3: 
		        	  switch(number.charAt(3)){
		     			case '0': int w = getResources().getIdentifier((oner + "zeros"), dwr, getPackageName());
		     						p4.setImageResource(w);break;
		     			case '1': w = getResources().getIdentifier((oner + "one"), dwr, getPackageName());
		     								p4.setImageResource(w);break;
		     			case '2': w = getResources().getIdentifier((oner + "twos"), dwr, getPackageName());
		     								p4.setImageResource(w);break;
		     			case '3': w = getResources().getIdentifier((oner + "threes"), dwr, getPackageName());
		     								p4.setImageResource(w);break;
		     			case '4': w = getResources().getIdentifier((oner + "fours"), dwr, getPackageName());
		     								p4.setImageResource(w);break;
		     			case '5': w = getResources().getIdentifier((oner + "fives"), dwr, getPackageName());
		     								p4.setImageResource(w);break;
		     			case '6': w = getResources().getIdentifier((oner + "sixs"), dwr, getPackageName());
		     								p4.setImageResource(w);break;
		     			case '7': w = getResources().getIdentifier((oner + "sevens"), dwr, getPackageName());
		     								p4.setImageResource(w);break;
		     			case '8': w = getResources().getIdentifier((oner + "eights"), dwr, getPackageName());
		     								p4.setImageResource(w);break;
		     			case '9': w = getResources().getIdentifier((oner + "nines"), dwr, getPackageName());
		     								p4.setImageResource(w);break;
		     			case '#': w = getResources().getIdentifier((oner + "pounds"), dwr, getPackageName());
		     								p4.setImageResource(w);break;
		     			case '*': w = getResources().getIdentifier((oner + "stars"), dwr, getPackageName());
		     								p4.setImageResource(w);break;
		          }
		        	  break;
		          // Index 4 goes to p5; reached only for numbers of five or more characters.
		          case 4: 
		        	  switch(number.charAt(4)){
		     			case '0': int w = getResources().getIdentifier((oner + "zeros"), dwr, getPackageName());
		     						p5.setImageResource(w);break;
		     			case '1': w = getResources().getIdentifier((oner + "one"), dwr, getPackageName());
		     								p5.setImageResource(w);break;
		     			case '2': w = getResources().getIdentifier((oner + "twos"), dwr, getPackageName());
		     								p5.setImageResource(w);break;
		     			case '3': w = getResources().getIdentifier((oner + "threes"), dwr, getPackageName());
		     								p5.setImageResource(w);break;
		     			case '4': w = getResources().getIdentifier((oner + "fours"), dwr, getPackageName());
		     								p5.setImageResource(w);break;
		     			case '5': w = getResources().getIdentifier((oner + "fives"), dwr, getPackageName());
		     								p5.setImageResource(w);break;
		     			case '6': w = getResources().getIdentifier((oner + "sixs"), dwr, getPackageName());
		     								p5.setImageResource(w);break;
		     			case '7': w = getResources().getIdentifier((oner + "sevens"), dwr, getPackageName());
		     								p5.setImageResource(w);break;
		     			case '8': w = getResources().getIdentifier((oner + "eights"), dwr, getPackageName());
		     								p5.setImageResource(w);break;
		     			case '9': w = getResources().getIdentifier((oner + "nines"), dwr, getPackageName());
		     								p5.setImageResource(w);break;
		     			case '#': w = getResources().getIdentifier((oner + "pounds"), dwr, getPackageName());
		     								p5.setImageResource(w);break;
		     			case '*': w = getResources().getIdentifier((oner + "stars"), dwr, getPackageName());
		     								p5.setImageResource(w);break;
		          }
		        	  break;
		          // Index 5 goes to p6.
		          case 5: 
		        	  switch(number.charAt(5)){
		     			case '0': int w = getResources().getIdentifier((oner + "zeros"), dwr, getPackageName());
		     						p6.setImageResource(w);break;
		     			case '1': w = getResources().getIdentifier((oner + "one"), dwr, getPackageName());
		     								p6.setImageResource(w);break;
		     			case '2': w = getResources().getIdentifier((oner + "twos"), dwr, getPackageName());
		     								p6.setImageResource(w);break;
		     			case '3': w = getResources().getIdentifier((oner + "threes"), dwr, getPackageName());
		     								p6.setImageResource(w);break;
		     			case '4': w = getResources().getIdentifier((oner + "fours"), dwr, getPackageName());
		     								p6.setImageResource(w);break;
		     			case '5': w = getResources().getIdentifier((oner + "fives"), dwr, getPackageName());
		     								p6.setImageResource(w);break;
		     			case '6': w = getResources().getIdentifier((oner + "sixs"), dwr, getPackageName());
		     								p6.setImageResource(w);break;
		     			case '7': w = getResources().getIdentifier((oner + "sevens"), dwr, getPackageName());
		     								p6.setImageResource(w);break;
		     			case '8': w = getResources().getIdentifier((oner + "eights"), dwr, getPackageName());
		     								p6.setImageResource(w);break;
		     			case '9': w = getResources().getIdentifier((oner + "nines"), dwr, getPackageName());
		     								p6.setImageResource(w);break;
		     			case '#': w = getResources().getIdentifier((oner + "pounds"), dwr, getPackageName());
		     								p6.setImageResource(w);break;
		     			case '*': w = getResources().getIdentifier((oner + "stars"), dwr, getPackageName());
		     								p6.setImageResource(w);break;
		          }
		        	  break;
		          // Index 6 goes to p7.
		          case 6: 
		        	  switch(number.charAt(6)){
		     			case '0': int w = getResources().getIdentifier((oner + "zeros"), dwr, getPackageName());
		     						p7.setImageResource(w);break;
		     			case '1': w = getResources().getIdentifier((oner + "one"), dwr, getPackageName());
		     								p7.setImageResource(w);break;
		     			case '2': w = getResources().getIdentifier((oner + "twos"), dwr, getPackageName());
		     								p7.setImageResource(w);break;
		     			case '3': w = getResources().getIdentifier((oner + "threes"), dwr, getPackageName());
		     								p7.setImageResource(w);break;
		     			case '4': w = getResources().getIdentifier((oner + "fours"), dwr, getPackageName());
		     								p7.setImageResource(w);break;
		     			case '5': w = getResources().getIdentifier((oner + "fives"), dwr, getPackageName());
		     								p7.setImageResource(w);break;
		     			case '6': w = getResources().getIdentifier((oner + "sixs"), dwr, getPackageName());
		     								p7.setImageResource(w);break;
		     			case '7': w = getResources().getIdentifier((oner + "sevens"), dwr, getPackageName());
		     								p7.setImageResource(w);break;
		     			case '8': w = getResources().getIdentifier((oner + "eights"), dwr, getPackageName());
		     								p7.setImageResource(w);break;
		     			case '9': w = getResources().getIdentifier((oner + "nines"), dwr, getPackageName());
		     								p7.setImageResource(w);break;
		     			case '#': w = getResources().getIdentifier((oner + "pounds"), dwr, getPackageName());
		     								p7.setImageResource(w);break;
		     			case '*': w = getResources().getIdentifier((oner + "stars"), dwr, getPackageName());
		     								p7.setImageResource(w);break;
		          }
		        	  break;
		          // Index 7 goes to p8.
		          case 7: 
		        	  switch(number.charAt(7)){
		     			case '0': int w = getResources().getIdentifier((oner + "zeros"), dwr, getPackageName());
		     						p8.setImageResource(w);break;
		     			case '1': w = getResources().getIdentifier((oner + "one"), dwr, getPackageName());
		     								p8.setImageResource(w);break;
		     			case '2': w = getResources().getIdentifier((oner + "twos"), dwr, getPackageName());
		     								p8.setImageResource(w);break;
		     			case '3': w = getResources().getIdentifier((oner + "threes"), dwr, getPackageName());
		     								p8.setImageResource(w);break;
		     			case '4': w = getResources().getIdentifier((oner + "fours"), dwr, getPackageName());
		     								p8.setImageResource(w);break;
		     			case '5': w = getResources().getIdentifier((oner + "fives"), dwr, getPackageName());
		     								p8.setImageResource(w);break;
		     			case '6': w = getResources().getIdentifier((oner + "sixs"), dwr, getPackageName());
		     								p8.setImageResource(w);break;
		     			case '7': w = getResources().getIdentifier((oner + "sevens"), dwr, getPackageName());
		     								p8.setImageResource(w);break;
		     			case '8': w = getResources().getIdentifier((oner + "eights"), dwr, getPackageName());
		     								p8.setImageResource(w);break;
		     			case '9': w = getResources().getIdentifier((oner + "nines"), dwr, getPackageName());
		     								p8.setImageResource(w);break;
		     			case '#': w = getResources().getIdentifier((oner + "pounds"), dwr, getPackageName());
		     								p8.setImageResource(w);break;
		     			case '*': w = getResources().getIdentifier((oner + "stars"), dwr, getPackageName());
		     								p8.setImageResource(w);break;
		          }
		        	  break;
		          // Index 8 goes to p9.
		          case 8: 
		        	  switch(number.charAt(8)){
		     			case '0': int w = getResources().getIdentifier((oner + "zeros"), dwr, getPackageName());
		     						p9.setImageResource(w);break;
		     			case '1': w = getResources().getIdentifier((oner + "one"), dwr, getPackageName());
		     								p9.setImageResource(w);break;
		     			case '2': w = getResources().getIdentifier((oner + "twos"), dwr, getPackageName());
		     								p9.setImageResource(w);break;
		     			case '3': w = getResources().getIdentifier((oner + "threes"), dwr, getPackageName());
		     								p9.setImageResource(w);break;
		     			case '4': w = getResources().getIdentifier((oner + "fours"), dwr, getPackageName());
		     								p9.setImageResource(w);break;
		     			case '5': w = getResources().getIdentifier((oner + "fives"), dwr, getPackageName());
		     								p9.setImageResource(w);break;
		     			case '6': w = getResources().getIdentifier((oner + "sixs"), dwr, getPackageName());
		     								p9.setImageResource(w);break;
		     			case '7': w = getResources().getIdentifier((oner + "sevens"), dwr, getPackageName());
		     								p9.setImageResource(w);break;
		     			case '8': w = getResources().getIdentifier((oner + "eights"), dwr, getPackageName());
		     								p9.setImageResource(w);break;
		     			case '9': w = getResources().getIdentifier((oner + "nines"), dwr, getPackageName());
		     								p9.setImageResource(w);break;
		     			case '#': w = getResources().getIdentifier((oner + "pounds"), dwr, getPackageName());
		     								p9.setImageResource(w);break;
		     			case '*': w = getResources().getIdentifier((oner + "stars"), dwr, getPackageName());
		     								p9.setImageResource(w);break;
		          }
		        	  break; 
		          // Index 9 goes to p10.
		          case 9: 
		        	  switch(number.charAt(9)){
		     			case '0': int w = getResources().getIdentifier((oner + "zeros"), dwr, getPackageName());
		     						p10.setImageResource(w);break;
		     			case '1': w = getResources().getIdentifier((oner + "one"), dwr, getPackageName());
		     								p10.setImageResource(w);break;
		     			case '2': w = getResources().getIdentifier((oner + "twos"), dwr, getPackageName());
		     								p10.setImageResource(w);break;
		     			case '3': w = getResources().getIdentifier((oner + "threes"), dwr, getPackageName());
		     								p10.setImageResource(w);break;
		     			case '4': w = getResources().getIdentifier((oner + "fours"), dwr, getPackageName());
		     								p10.setImageResource(w);break;
		     			case '5': w = getResources().getIdentifier((oner + "fives"), dwr, getPackageName());
		     								p10.setImageResource(w);break;
		     			case '6': w = getResources().getIdentifier((oner + "sixs"), dwr, getPackageName());
		     								p10.setImageResource(w);break;
		     			case '7': w = getResources().getIdentifier((oner + "sevens"), dwr, getPackageName());
		     								p10.setImageResource(w);break;
		     			case '8': w = getResources().getIdentifier((oner + "eights"), dwr, getPackageName());
		     								p10.setImageResource(w);break;
		     			case '9': w = getResources().getIdentifier((oner + "nines"), dwr, getPackageName());
		     								p10.setImageResource(w);break;
		     			case '#': w = getResources().getIdentifier((oner + "pounds"), dwr, getPackageName());
		     								p10.setImageResource(w);break;
		     			case '*': w = getResources().getIdentifier((oner + "stars"), dwr, getPackageName());
		     								p10.setImageResource(w);break;
		          } 
		        	  break;
		          // Index 10 goes to p11, the last slot; characters past it in a contact's number
		          // are not repainted.
		          case 10: 
		        	  switch(number.charAt(10)){
		     			case '0': int w = getResources().getIdentifier((oner + "zeros"), dwr, getPackageName());
		     						p11.setImageResource(w);break;
		     			case '1': w = getResources().getIdentifier((oner + "one"), dwr, getPackageName());
		     								p11.setImageResource(w);break;
		     			case '2': w = getResources().getIdentifier((oner + "twos"), dwr, getPackageName());
		     								p11.setImageResource(w);break;
		     			case '3': w = getResources().getIdentifier((oner + "threes"), dwr, getPackageName());
		     								p11.setImageResource(w);break;
		     			case '4': w = getResources().getIdentifier((oner + "fours"), dwr, getPackageName());
		     								p11.setImageResource(w);break;
		     			case '5': w = getResources().getIdentifier((oner + "fives"), dwr, getPackageName());
		     								p11.setImageResource(w);break;
		     			case '6': w = getResources().getIdentifier((oner + "sixs"), dwr, getPackageName());
		     								p11.setImageResource(w);break;
		     			case '7': w = getResources().getIdentifier((oner + "sevens"), dwr, getPackageName());
		     								p11.setImageResource(w);break;
		     			case '8': w = getResources().getIdentifier((oner + "eights"), dwr, getPackageName());
		     								p11.setImageResource(w);break;
		     			case '9': w = getResources().getIdentifier((oner + "nines"), dwr, getPackageName());
		     								p11.setImageResource(w);break;
		     			case '#': w = getResources().getIdentifier((oner + "pounds"), dwr, getPackageName());
		     								p11.setImageResource(w);break;
		     			case '*': w = getResources().getIdentifier((oner + "stars"), dwr, getPackageName());
		     								p11.setImageResource(w);break;
		          
		          }	                   
		        	  
		          }
		         }
			     
			}
		}
	}
		
  	
	/**
	 * Forces the plain skin when the trial runs out. It performs the same sound, re-skin and
	 * repaint as modeChange, but sets oner to "" instead of toggling and leaves "DD" and "T"
	 * alone. Its body runs only while unchangable is still false, which is why timeDiff calls it
	 * before setting the flag.
	 */
	public void permmodeChange(){  	
	        if(!unchangable){
		          // The whistle tone marks the forced switch, just as it does for a manual toggle.
		          MediaPlayer sound = MediaPlayer.create(MainActivity.this,R.raw.whistlesound);
	          	  sound.setAudioStreamType(AudioManager.STREAM_MUSIC);			  
	          	  sound.setOnCompletionListener(MediaPlayer::release);
	          	  sound.start();
	          	  // Always the empty prefix. If it was already "", the same images are simply set
	          	  // again.
	          	  oner = "";
	          	  // Saved so a relaunch also starts in the plain skin.
	          	  prefEditor.putString("si", oner);
				  prefEditor.commit();
				  // A third copy of the control list, matching onCreate and modeChange suffix by
				  // suffix.
				  int b = getResources().getIdentifier((oner + "dialbg"), dwr, getPackageName());
				  background.setBackgroundResource(b);
				  b = getResources().getIdentifier((oner + "whistlef"), dwr, getPackageName());
				  whistle.setBackgroundResource(b);
				  b = getResources().getIdentifier((oner + "onef"), dwr, getPackageName());
				  btnOne.setBackgroundResource(b);
				  b = getResources().getIdentifier((oner + "twof"), dwr, getPackageName());
				  btnTwo.setBackgroundResource(b);
				  b = getResources().getIdentifier((oner + "threef"), dwr, getPackageName());
				  btnThree.setBackgroundResource(b);
				  b = getResources().getIdentifier((oner + "fourf"), dwr, getPackageName());
				  btnFour.setBackgroundResource(b);
				  b = getResources().getIdentifier((oner + "fivef"), dwr, getPackageName());
				  btnFive.setBackgroundResource(b); 
				  b = getResources().getIdentifier((oner + "sixf"), dwr, getPackageName());
				  btnSix.setBackgroundResource(b); 
				  b = getResources().getIdentifier((oner + "sevenf"), dwr, getPackageName());
				  btnSeven.setBackgroundResource(b); 
				  b = getResources().getIdentifier((oner + "eightf"), dwr, getPackageName());
				  btnEight.setBackgroundResource(b); 
				  b = getResources().getIdentifier((oner + "ninef"), dwr, getPackageName());
				  btnNine.setBackgroundResource(b); 
				  b = getResources().getIdentifier((oner + "zerof"), dwr, getPackageName());
				  btnZero.setBackgroundResource(b);
				  b = getResources().getIdentifier((oner + "poundf"), dwr, getPackageName());
				  btnPound.setBackgroundResource(b);
				  b = getResources().getIdentifier((oner + "starf"), dwr, getPackageName());
				  btnStar.setBackgroundResource(b);
				  b = getResources().getIdentifier((oner + "phonef"), dwr, getPackageName());
				  btnCall.setBackgroundResource(b);
				  b = getResources().getIdentifier((oner + "contactnumf"), dwr, getPackageName());
				  btnCon.setBackgroundResource(b);
				  b = getResources().getIdentifier((oner + "textingf"), dwr, getPackageName());
				  btnTXT.setBackgroundResource(b);
				  b = getResources().getIdentifier((oner + "bsf"), dwr, getPackageName());
				  btnBS.setBackgroundResource(b);
				  b = getResources().getIdentifier((oner + "drawerf"), dwr, getPackageName());
				  btnD.setBackgroundResource(b);
				  b = getResources().getIdentifier((oner + "settingsf"), dwr, getPackageName());
			      btnSet.setBackgroundResource(b);
				  b = getResources().getIdentifier((oner + "netf"), dwr, getPackageName());
			      btnNet.setBackgroundResource(b);			     
			      b = getResources().getIdentifier((oner + "camf"), dwr, getPackageName());
			      btnCam.setBackgroundResource(b);			   
			      b = getResources().getIdentifier((oner + "calenf"), dwr, getPackageName());
			      btnCalen.setBackgroundResource(b);
				     
			      // Repaints the filled slots with the plain images, using the same table as the
			      // other two repaint paths.
			      if(number.length() > 0)
		          {
		        	 numberText.setText(number);
		             for(int i=0 ; i<number.length() ; i++){
		                switch (i){
		                  // Index 0 goes to p1. For number "7*" the '7' now resolves plain
		                  // "sevens" instead of "asevens".
		                  case 0: 
				             	switch(number.charAt(0)){
						             			case '0':  int w = getResources().getIdentifier((oner + "zeros"), dwr, getPackageName());
						             						p1.setImageResource(w);break;
						             			case '1' : w = getResources().getIdentifier((oner + "one"), dwr, getPackageName());
						             								p1.setImageResource(w);break;
						             			case '2': w = getResources().getIdentifier((oner + "twos"), dwr, getPackageName());
						             								p1.setImageResource(w);break;
						             			case '3':w = getResources().getIdentifier((oner + "threes"), dwr, getPackageName());
						             								p1.setImageResource(w);break;
						             			case '4':w = getResources().getIdentifier((oner + "fours"), dwr, getPackageName());
						             								p1.setImageResource(w);break;
						             			case '5': w = getResources().getIdentifier((oner + "fives"), dwr, getPackageName());
						             								p1.setImageResource(w);break;
						             			case '6': w = getResources().getIdentifier((oner + "sixs"), dwr, getPackageName());
						             								p1.setImageResource(w);break;
						             			case '7':w = getResources().getIdentifier((oner + "sevens"), dwr, getPackageName());
						             								p1.setImageResource(w);break;
						             			case '8':w = getResources().getIdentifier((oner + "eights"), dwr, getPackageName());
						             								p1.setImageResource(w);break;
						             			case '9': w = getResources().getIdentifier((oner + "nines"), dwr, getPackageName());
						             								p1.setImageResource(w);break;
						             			case '#':w = getResources().getIdentifier((oner + "pounds"), dwr, getPackageName());
						             								p1.setImageResource(w);break;
						             			case '*':w = getResources().getIdentifier((oner + "stars"), dwr, getPackageName());
						             								p1.setImageResource(w);break;
		                         }
		                  // Stops index 0 from falling through into case 1.
		                  break;
		                  // Index 1 goes to p2; the '*' of "7*" becomes "stars".
		                  case 1: 
				             	switch(number.charAt(1)){
						             			case '0': int w = getResources().getIdentifier((oner + "zeros"), dwr, getPackageName());
						             						p2.setImageResource(w);break;
						             			case '1': w = getResources().getIdentifier((oner + "one"), dwr, getPackageName());
						             								p2.setImageResource(w);break;
						             			case '2': w = getResources().getIdentifier((oner + "twos"), dwr, getPackageName());
						             								p2.setImageResource(w);break;
						             			case '3': w = getResources().getIdentifier((oner + "threes"), dwr, getPackageName());
						             								p2.setImageResource(w);break;
						             			case '4': w = getResources().getIdentifier((oner + "fours"), dwr, getPackageName());
						             								p2.setImageResource(w);break;
						             			case '5': w = getResources().getIdentifier((oner + "fives"), dwr, getPackageName());
						             								p2.setImageResource(w);break;
						             			case '6': w = getResources().getIdentifier((oner + "sixs"), dwr, getPackageName());
						             								p2.setImageResource(w);break;
						             			case '7': w = getResources().getIdentifier((oner + "sevens"), dwr, getPackageName());
						             								p2.setImageResource(w);break;
						             			case '8': w = getResources().getIdentifier((oner + "eights"), dwr, getPackageName());
						             								p2.setImageResource(w);break;
						             			case '9': w = getResources().getIdentifier((oner + "nines"), dwr, getPackageName());
						             								p2.setImageResource(w);break;
						             			case '#': w = getResources().getIdentifier((oner + "pounds"), dwr, getPackageName());
						             								p2.setImageResource(w);break;
						             			case '*': w = getResources().getIdentifier((oner + "stars"), dwr, getPackageName());
						             								p2.setImageResource(w);break;
		          }
		          break;
		          // Index 2 goes to p3.
		          case 2:
		        	  switch(number.charAt(2)){
		     			case '0': int w = getResources().getIdentifier((oner + "zeros"), dwr, getPackageName());
		     						p3.setImageResource(w);break;
		     			case '1': w = getResources().getIdentifier((oner + "one"), dwr, getPackageName());
		     								p3.setImageResource(w);break;
		     			case '2': w = getResources().getIdentifier((oner + "twos"), dwr, getPackageName());
		     								p3.setImageResource(w);break;
		     			case '3': w = getResources().getIdentifier((oner + "threes"), dwr, getPackageName());
		     								p3.setImageResource(w);break;
		     			case '4': w = getResources().getIdentifier((oner + "fours"), dwr, getPackageName());
		     								p3.setImageResource(w);break;
		     			case '5': w = getResources().getIdentifier((oner + "fives"), dwr, getPackageName());
		     								p3.setImageResource(w);break;
		     			case '6': w = getResources().getIdentifier((oner + "sixs"), dwr, getPackageName());
		     								p3.setImageResource(w);break;
		     			case '7': w = getResources().getIdentifier((oner + "sevens"), dwr, getPackageName());
		     								p3.setImageResource(w);break;
		     			case '8': w = getResources().getIdentifier((oner + "eights"), dwr, getPackageName());
		     								p3.setImageResource(w);break;
		     			case '9': w = getResources().getIdentifier((oner + "nines"), dwr, getPackageName());
		     								p3.setImageResource(w);break;
		     			case '#': w = getResources().getIdentifier((oner + "pounds"), dwr, getPackageName());
		     								p3.setImageResource(w);break;
		     			case '*': w = getResources().getIdentifier((oner + "stars"), dwr, getPackageName());
		     								p3.setImageResource(w);break;
		          }
		        	  break;
		          // Index 3 goes to p4.
		          case 3: 
		        	  switch(number.charAt(3)){
		     			case '0': int w = getResources().getIdentifier((oner + "zeros"), dwr, getPackageName());
		     						p4.setImageResource(w);break;
		     			case '1': w = getResources().getIdentifier((oner + "one"), dwr, getPackageName());
		     								p4.setImageResource(w);break;
		     			case '2': w = getResources().getIdentifier((oner + "twos"), dwr, getPackageName());
		     								p4.setImageResource(w);break;
		     			case '3': w = getResources().getIdentifier((oner + "threes"), dwr, getPackageName());
		     								p4.setImageResource(w);break;
		     			case '4': w = getResources().getIdentifier((oner + "fours"), dwr, getPackageName());
		     								p4.setImageResource(w);break;
		     			case '5': w = getResources().getIdentifier((oner + "fives"), dwr, getPackageName());
		     								p4.setImageResource(w);break;
		     			case '6': w = getResources().getIdentifier((oner + "sixs"), dwr, getPackageName());
		     								p4.setImageResource(w);break;
		     			case '7': w = getResources().getIdentifier((oner + "sevens"), dwr, getPackageName());
		     								p4.setImageResource(w);break;
		     			case '8': w = getResources().getIdentifier((oner + "eights"), dwr, getPackageName());
		     								p4.setImageResource(w);break;
		     			case '9': w = getResources().getIdentifier((oner + "nines"), dwr, getPackageName());
		     								p4.setImageResource(w);break;
		     			case '#': w = getResources().getIdentifier((oner + "pounds"), dwr, getPackageName());
		     								p4.setImageResource(w);break;
		     			case '*': w = getResources().getIdentifier((oner + "stars"), dwr, getPackageName());
		     								p4.setImageResource(w);break;
		          }
		        	  break;
		          // Index 4 goes to p5.
		          case 4: 
		        	  switch(number.charAt(4)){
		     			case '0': int w = getResources().getIdentifier((oner + "zeros"), dwr, getPackageName());
		     						p5.setImageResource(w);break;
		     			case '1': w = getResources().getIdentifier((oner + "one"), dwr, getPackageName());
		     								p5.setImageResource(w);break;
		     			case '2': w = getResources().getIdentifier((oner + "twos"), dwr, getPackageName());
		     								p5.setImageResource(w);break;
		     			case '3': w = getResources().getIdentifier((oner + "threes"), dwr, getPackageName());
		     								p5.setImageResource(w);break;
		     			case '4': w = getResources().getIdentifier((oner + "fours"), dwr, getPackageName());
		     								p5.setImageResource(w);break;
		     			case '5': w = getResources().getIdentifier((oner + "fives"), dwr, getPackageName());
		     								p5.setImageResource(w);break;
		     			case '6': w = getResources().getIdentifier((oner + "sixs"), dwr, getPackageName());
		     								p5.setImageResource(w);break;
		     			case '7': w = getResources().getIdentifier((oner + "sevens"), dwr, getPackageName());
		     								p5.setImageResource(w);break;
		     			case '8': w = getResources().getIdentifier((oner + "eights"), dwr, getPackageName());
		     								p5.setImageResource(w);break;
		     			case '9': w = getResources().getIdentifier((oner + "nines"), dwr, getPackageName());
		     								p5.setImageResource(w);break;
		     			case '#': w = getResources().getIdentifier((oner + "pounds"), dwr, getPackageName());
		     								p5.setImageResource(w);break;
		     			case '*': w = getResources().getIdentifier((oner + "stars"), dwr, getPackageName());
		     								p5.setImageResource(w);break;
		          }
		        	  break;
		          // Index 5 goes to p6.
		          case 5: 
		        	  switch(number.charAt(5)){
		     			case '0': int w = getResources().getIdentifier((oner + "zeros"), dwr, getPackageName());
		     						p6.setImageResource(w);break;
		     			case '1': w = getResources().getIdentifier((oner + "one"), dwr, getPackageName());
		     								p6.setImageResource(w);break;
		     			case '2': w = getResources().getIdentifier((oner + "twos"), dwr, getPackageName());
		     								p6.setImageResource(w);break;
		     			case '3': w = getResources().getIdentifier((oner + "threes"), dwr, getPackageName());
		     								p6.setImageResource(w);break;
		     			case '4': w = getResources().getIdentifier((oner + "fours"), dwr, getPackageName());
		     								p6.setImageResource(w);break;
		     			case '5': w = getResources().getIdentifier((oner + "fives"), dwr, getPackageName());
		     								p6.setImageResource(w);break;
		     			case '6': w = getResources().getIdentifier((oner + "sixs"), dwr, getPackageName());
		     								p6.setImageResource(w);break;
		     			case '7': w = getResources().getIdentifier((oner + "sevens"), dwr, getPackageName());
		     								p6.setImageResource(w);break;
		     			case '8': w = getResources().getIdentifier((oner + "eights"), dwr, getPackageName());
		     								p6.setImageResource(w);break;
		     			case '9': w = getResources().getIdentifier((oner + "nines"), dwr, getPackageName());
		     								p6.setImageResource(w);break;
		     			case '#': w = getResources().getIdentifier((oner + "pounds"), dwr, getPackageName());
		     								p6.setImageResource(w);break;
		     			case '*': w = getResources().getIdentifier((oner + "stars"), dwr, getPackageName());
		     								p6.setImageResource(w);break;
		          }
		        	  break;
		          // Index 6 goes to p7.
		          case 6: 
		        	  switch(number.charAt(6)){
		     			case '0': int w = getResources().getIdentifier((oner + "zeros"), dwr, getPackageName());
		     						p7.setImageResource(w);break;
		     			case '1': w = getResources().getIdentifier((oner + "one"), dwr, getPackageName());
		     								p7.setImageResource(w);break;
		     			case '2': w = getResources().getIdentifier((oner + "twos"), dwr, getPackageName());
		     								p7.setImageResource(w);break;
		     			case '3': w = getResources().getIdentifier((oner + "threes"), dwr, getPackageName());
		     								p7.setImageResource(w);break;
		     			case '4': w = getResources().getIdentifier((oner + "fours"), dwr, getPackageName());
		     								p7.setImageResource(w);break;
		     			case '5': w = getResources().getIdentifier((oner + "fives"), dwr, getPackageName());
		     								p7.setImageResource(w);break;
		     			case '6': w = getResources().getIdentifier((oner + "sixs"), dwr, getPackageName());
		     								p7.setImageResource(w);break;
		     			case '7': w = getResources().getIdentifier((oner + "sevens"), dwr, getPackageName());
		     								p7.setImageResource(w);break;
		     			case '8': w = getResources().getIdentifier((oner + "eights"), dwr, getPackageName());
		     								p7.setImageResource(w);break;
		     			case '9': w = getResources().getIdentifier((oner + "nines"), dwr, getPackageName());
		     								p7.setImageResource(w);break;
		     			case '#': w = getResources().getIdentifier((oner + "pounds"), dwr, getPackageName());
		     								p7.setImageResource(w);break;
		     			case '*': w = getResources().getIdentifier((oner + "stars"), dwr, getPackageName());
		     								p7.setImageResource(w);break;
		          }
		        	  break;
		          // Index 7 goes to p8.
		          case 7: 
		        	  switch(number.charAt(7)){
		     			case '0': int w = getResources().getIdentifier((oner + "zeros"), dwr, getPackageName());
		     						p8.setImageResource(w);break;
		     			case '1': w = getResources().getIdentifier((oner + "one"), dwr, getPackageName());
		     								p8.setImageResource(w);break;
		     			case '2': w = getResources().getIdentifier((oner + "twos"), dwr, getPackageName());
		     								p8.setImageResource(w);break;
		     			case '3': w = getResources().getIdentifier((oner + "threes"), dwr, getPackageName());
		     								p8.setImageResource(w);break;
		     			case '4': w = getResources().getIdentifier((oner + "fours"), dwr, getPackageName());
		     								p8.setImageResource(w);break;
		     			case '5': w = getResources().getIdentifier((oner + "fives"), dwr, getPackageName());
		     								p8.setImageResource(w);break;
		     			case '6': w = getResources().getIdentifier((oner + "sixs"), dwr, getPackageName());
		     								p8.setImageResource(w);break;
		     			case '7': w = getResources().getIdentifier((oner + "sevens"), dwr, getPackageName());
		     								p8.setImageResource(w);break;
		     			case '8': w = getResources().getIdentifier((oner + "eights"), dwr, getPackageName());
		     								p8.setImageResource(w);break;
		     			case '9': w = getResources().getIdentifier((oner + "nines"), dwr, getPackageName());
		     								p8.setImageResource(w);break;
		     			case '#': w = getResources().getIdentifier((oner + "pounds"), dwr, getPackageName());
		     								p8.setImageResource(w);break;
		     			case '*': w = getResources().getIdentifier((oner + "stars"), dwr, getPackageName());
		     								p8.setImageResource(w);break;
		          }
		        	  break;
		          // Index 8 goes to p9.
		          case 8: 
		        	  switch(number.charAt(8)){
		     			case '0': int w = getResources().getIdentifier((oner + "zeros"), dwr, getPackageName());
		     						p9.setImageResource(w);break;
		     			case '1': w = getResources().getIdentifier((oner + "one"), dwr, getPackageName());
		     								p9.setImageResource(w);break;
		     			case '2': w = getResources().getIdentifier((oner + "twos"), dwr, getPackageName());
		     								p9.setImageResource(w);break;
		     			case '3': w = getResources().getIdentifier((oner + "threes"), dwr, getPackageName());
		     								p9.setImageResource(w);break;
		     			case '4': w = getResources().getIdentifier((oner + "fours"), dwr, getPackageName());
		     								p9.setImageResource(w);break;
		     			case '5': w = getResources().getIdentifier((oner + "fives"), dwr, getPackageName());
		     								p9.setImageResource(w);break;
		     			case '6': w = getResources().getIdentifier((oner + "sixs"), dwr, getPackageName());
		     								p9.setImageResource(w);break;
		     			case '7': w = getResources().getIdentifier((oner + "sevens"), dwr, getPackageName());
		     								p9.setImageResource(w);break;
		     			case '8': w = getResources().getIdentifier((oner + "eights"), dwr, getPackageName());
		     								p9.setImageResource(w);break;
		     			case '9': w = getResources().getIdentifier((oner + "nines"), dwr, getPackageName());
		     								p9.setImageResource(w);break;
		     			case '#': w = getResources().getIdentifier((oner + "pounds"), dwr, getPackageName());
		     								p9.setImageResource(w);break;
		     			case '*': w = getResources().getIdentifier((oner + "stars"), dwr, getPackageName());
		     								p9.setImageResource(w);break;
		          }
		        	  break; 
		          // Index 9 goes to p10.
		          case 9: 
		        	  switch(number.charAt(9)){
		     			case '0': int w = getResources().getIdentifier((oner + "zeros"), dwr, getPackageName());
		     						p10.setImageResource(w);break;
		     			case '1': w = getResources().getIdentifier((oner + "one"), dwr, getPackageName());
		     								p10.setImageResource(w);break;
		     			case '2': w = getResources().getIdentifier((oner + "twos"), dwr, getPackageName());
		     								p10.setImageResource(w);break;
		     			case '3': w = getResources().getIdentifier((oner + "threes"), dwr, getPackageName());
		     								p10.setImageResource(w);break;
		     			case '4': w = getResources().getIdentifier((oner + "fours"), dwr, getPackageName());
		     								p10.setImageResource(w);break;
		     			case '5': w = getResources().getIdentifier((oner + "fives"), dwr, getPackageName());
		     								p10.setImageResource(w);break;
		     			case '6': w = getResources().getIdentifier((oner + "sixs"), dwr, getPackageName());
		     								p10.setImageResource(w);break;
		     			case '7': w = getResources().getIdentifier((oner + "sevens"), dwr, getPackageName());
		     								p10.setImageResource(w);break;
		     			case '8': w = getResources().getIdentifier((oner + "eights"), dwr, getPackageName());
		     								p10.setImageResource(w);break;
		     			case '9': w = getResources().getIdentifier((oner + "nines"), dwr, getPackageName());
		     								p10.setImageResource(w);break;
		     			case '#': w = getResources().getIdentifier((oner + "pounds"), dwr, getPackageName());
		     								p10.setImageResource(w);break;
		     			case '*': w = getResources().getIdentifier((oner + "stars"), dwr, getPackageName());
		     								p10.setImageResource(w);break;
		          } 
		        	  break;
		          // Index 10 goes to p11; no later index has a slot.
		          case 10: 
		        	  switch(number.charAt(10)){
		     			case '0': int w = getResources().getIdentifier((oner + "zeros"), dwr, getPackageName());
		     						p11.setImageResource(w);break;
		     			case '1': w = getResources().getIdentifier((oner + "one"), dwr, getPackageName());
		     								p11.setImageResource(w);break;
		     			case '2': w = getResources().getIdentifier((oner + "twos"), dwr, getPackageName());
		     								p11.setImageResource(w);break;
		     			case '3': w = getResources().getIdentifier((oner + "threes"), dwr, getPackageName());
		     								p11.setImageResource(w);break;
		     			case '4': w = getResources().getIdentifier((oner + "fours"), dwr, getPackageName());
		     								p11.setImageResource(w);break;
		     			case '5': w = getResources().getIdentifier((oner + "fives"), dwr, getPackageName());
		     								p11.setImageResource(w);break;
		     			case '6': w = getResources().getIdentifier((oner + "sixs"), dwr, getPackageName());
		     								p11.setImageResource(w);break;
		     			case '7': w = getResources().getIdentifier((oner + "sevens"), dwr, getPackageName());
		     								p11.setImageResource(w);break;
		     			case '8': w = getResources().getIdentifier((oner + "eights"), dwr, getPackageName());
		     								p11.setImageResource(w);break;
		     			case '9': w = getResources().getIdentifier((oner + "nines"), dwr, getPackageName());
		     								p11.setImageResource(w);break;
		     			case '#': w = getResources().getIdentifier((oner + "pounds"), dwr, getPackageName());
		     								p11.setImageResource(w);break;
		     			case '*': w = getResources().getIdentifier((oner + "stars"), dwr, getPackageName());
		     								p11.setImageResource(w);break;
		          
		          }	                   
		        	  
		          }
		         }
			     
		          }
		        }
	}
	
	/**
	 * Checks whether thirty minutes have passed since startTime and, if so, forces the plain skin
	 * and locks for good. Both times are turned into "hh:mm:ss aa" strings and parsed back, so
	 * only the time of day is compared. Any exception, such as a startTime that does not parse, is
	 * caught and ignored, which leaves all state unchanged.
	 */
	public void timeDiff(){
		 try {
					    // A new formatter each call, with the same pattern as sdf, used only for
					    // parsing.
					    SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss aa");
								    	    			    
					    // Before modeChange has run in this activity, the start comes from "T". If
					    // "T" was never saved, the default is now, and that value is kept in the
					    // field but not saved, so the count runs from this first tap.
					    if(startTime == null){
					    	startTime = settings.getString("T" ,sdf.format(new java.util.Date()));      	
					    }
					    // Both strings parse to the same fixed day, so the difference is the gap
					    // between two times of day.
					    Date Date1 = format.parse(startTime);
					    Date Date2 = format.parse(sdf.format(new java.util.Date()));	
					   
					    // Example: start "09:10:00 AM" and now "09:45:30 AM" give 2,130,000 ms,
					    // which is 35 minutes and locks. If now is earlier on the clock than the
					    // start, say start "11:50:00 PM" and now "12:20:00 AM", the difference is
					    // negative and stays below 30.
					    long mills = Date2.getTime() - Date1.getTime();
					    // Integer division truncates, so 29 minutes 59 seconds gives 29 and the
					    // lock waits for the full thirtieth minute.
					    long Mins = mills/1000/60;
					    // the trial mode ends for good after 30 minutes
					    if(Mins >=30){
					    	// permmodeChange must run while unchangable is still false, or its
					    	// re-skin would be skipped.
					    	permmodeChange();
					    	// After this, every later call re-runs permmodeChange, which then does
					    	// nothing, and saves the flag again while the gap stays at 30 or more.
					    	unchangable = true;
					    	// Saved under "uch", so onCreate starts locked on every later launch;
					    	// nothing in this class writes false to it.
					    	prefEditor.putBoolean("uch", unchangable);
					    	prefEditor.commit();
					    }
		 }catch (Exception e) { }
	}
	  
}
