/*
 * Shows one instrument picture at a time, with twenty audio players made ahead of time, one for
 * each picture, and plays the track that goes with the picture on screen. The previous and next
 * buttons move a wrapping index, derive the 1-based track number from it and call playnow. playnow
 * pauses and rewinds any player that is running before it starts the chosen one. The pause button
 * switches the shared isplaying flag between playnow and stopnow and swaps its icon to match. All
 * players are built in onCreate before any listener can fire, and they are released in onDestroy.
 */
package com.gardaren.indianmusicalinstruments;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

public class MainActivity extends Activity {

	/**
	 * Track N is held in songN, created from raw resource sN, and the Nth entry of ImageArray is
	 * the picture that goes with it.
	 */
	MediaPlayer song1, song2, song3, song4, song5, song6, song7, song8, song9,
			song10, song11, song12, song13, song14, song15, song16, song17,
			song18, song19, song20;
	/**
	 * A 1-based track number read by the switch in playnow; both arrow buttons keep it equal to
	 * currentindex + 1, so it runs from 1 to 20.
	 */
	int whatsong;
	/**
	 * Order matters: position i is shown while track i + 1 plays, so reordering this array without
	 * reordering the players pairs pictures with the wrong sound.
	 */
	Integer[] ImageArray = { R.drawable.bansuri, R.drawable.ghatam,
			R.drawable.sarangi, R.drawable.sarod, R.drawable.shehnai,
			R.drawable.tabla, R.drawable.tanpura, R.drawable.veena,
			R.drawable.dhol, R.drawable.dholak, R.drawable.esraj,
			R.drawable.gopichand, R.drawable.harmonium, R.drawable.mridangam,
			R.drawable.pungibeen, R.drawable.santoor, R.drawable.shrutibox,
			R.drawable.sitar, R.drawable.taus, R.drawable.tumbi };
	/**
	 * currentindex starts at 0 by default, so the first picture and track 1 are shown together at
	 * launch.
	 */
	int currentindex, lastindex = ImageArray.length, firstindex = 0;
	ImageButton imgbtnPre, imgbtnNext, imgbtnPause;
	ImageView ivinstrument;
	/**
	 * Tells the pause button which way to switch; playnow sets it true itself, while the pause
	 * handler clears it before calling stopnow, which leaves it alone.
	 */
	Boolean isplaying = true;

	//главный вид
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//убрать заголовок
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// This comes after the title and fullscreen window settings because Android needs window
		// features requested before content is set.
		setContentView(R.layout.activity_main);
		whatsong = 1;
		isplaying = true;
		//создание и подключение песен с перечислением
		song1 = MediaPlayer.create(this, R.raw.s1);
		// MediaPlayer.create hands back a player that is already prepared, which is why playnow
		// can call start on it directly.
		song2 = MediaPlayer.create(this, R.raw.s2);
		song3 = MediaPlayer.create(this, R.raw.s3);
		song4 = MediaPlayer.create(this, R.raw.s4);
		song5 = MediaPlayer.create(this, R.raw.s5);
		song6 = MediaPlayer.create(this, R.raw.s6);
		song7 = MediaPlayer.create(this, R.raw.s7);
		song8 = MediaPlayer.create(this, R.raw.s8);
		song9 = MediaPlayer.create(this, R.raw.s9);
		song10 = MediaPlayer.create(this, R.raw.s10);
		song11 = MediaPlayer.create(this, R.raw.s11);
		song12 = MediaPlayer.create(this, R.raw.s12);
		song13 = MediaPlayer.create(this, R.raw.s13);
		song14 = MediaPlayer.create(this, R.raw.s14);
		song15 = MediaPlayer.create(this, R.raw.s15);
		song16 = MediaPlayer.create(this, R.raw.s16);
		song17 = MediaPlayer.create(this, R.raw.s17);
		song18 = MediaPlayer.create(this, R.raw.s18);
		song19 = MediaPlayer.create(this, R.raw.s19);
		song20 = MediaPlayer.create(this, R.raw.s20);
		//кнопка пауза
		imgbtnPause = findViewById(R.id.imgbtnPause);
		//изображение инструмента
		ivinstrument = findViewById(R.id.ivInstrument);
		// Picture 0 matches whatsong 1 set above.
		ivinstrument.setImageResource(ImageArray[currentindex]);
		imgbtnPre = findViewById(R.id.imgbtnPre);
		 //нажатие кнопки Ранее
		imgbtnPre.setOnClickListener(new OnClickListener() {

			public void onClick(View viewIn) {
				// Wraps backwards: from index 0 it goes to 19, so whatsong becomes 20.
				currentindex--;
				if (currentindex < 0)
					currentindex = ImageArray.length - 1;
				ivinstrument.setImageResource(ImageArray[currentindex]);
				// Calling playnow here also sets isplaying to true, so moving to another
				// instrument resumes playback even after the user paused.
				whatsong = currentindex + 1;
				playnow();
			}
		});
		imgbtnNext = findViewById(R.id.imgbtnNext);
		// нажатие кнопки Далее
		imgbtnNext.setOnClickListener(new OnClickListener() {

			public void onClick(View viewIn) {
				// Wraps forwards: from index 19 it returns to 0, which gives whatsong 1.
				currentindex++;
				if (currentindex > ImageArray.length - 1)
					currentindex = 0;
				ivinstrument.setImageResource(ImageArray[currentindex]);
				whatsong = currentindex + 1;
				playnow();
			}
		});
		// нажатие кнопки - пауза или проиграть
		imgbtnPause.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				if (isplaying) {
					isplaying = false;
					stopnow();
				} else {
					isplaying = true;
					playnow();
				}

			}
		});
		// Starts the selected track as soon as the screen is built, so the app opens already
		// playing, with the pause icon showing.
		playnow();
	}
	// Closing or recreating the screen releases all twenty players, so no old track keeps playing.
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The array literal only gathers the twenty fields for the loop; a released player can't
		// be used again, so nothing may touch these fields afterwards.
		for (MediaPlayer song : new MediaPlayer[] { song1, song2, song3, song4, song5, song6,
				song7, song8, song9, song10, song11, song12, song13, song14, song15, song16,
				song17, song18, song19, song20 })
			song.release();
	}
//позволить воспроизведение для того, что в настоящее время выбрано
	void playnow() {
		//получить id изображения для паузы
		int bid = getResources().getIdentifier(
				"com.gardaren.indianmusicalinstruments:drawable/pause",
				null, null);
		//установить изображение на паузе
		imgbtnPause.setImageResource(bid);
		// Set here as well as in the pause handler, because onCreate and the arrow buttons also
		// reach playback through this method.
		isplaying = true;
		//если что-то играет музыка, тогда пауза и исполнение с нулевой точки
		if (song1.isPlaying()) {
			// Every player is checked, not only the one for the previous track. Each player found
			// running is paused and rewound with seekTo(0), so that a later start of that same
			// track begins from the top.
			song1.pause();
			song1.seekTo(0);

		}
		if (song2.isPlaying()) {
			song2.pause();
			song2.seekTo(0);

		}
		if (song3.isPlaying()) {
			song3.pause();
			song3.seekTo(0);

		}
		if (song4.isPlaying()) {
			song4.pause();
			song4.seekTo(0);

		} if (song5.isPlaying()) {
			song5.pause();
			song5.seekTo(0);

		} if (song6.isPlaying()) {
			song6.pause();
			song6.seekTo(0);

		} if (song7.isPlaying()) {
			song7.pause();
			song7.seekTo(0);

		} if (song8.isPlaying()) {
			song8.pause();
			song8.seekTo(0);

		} if (song9.isPlaying()) {
			song9.pause();
			song9.seekTo(0);

		} if (song10.isPlaying()) {
			song10.pause();
			song10.seekTo(0);

		} if (song11.isPlaying()) {
			song11.pause();
			song11.seekTo(0);

		} if (song12.isPlaying()) {
			song12.pause();
			song12.seekTo(0);

		} if (song13.isPlaying()) {
			song13.pause();
			song13.seekTo(0);

		} if (song14.isPlaying()) {
			song14.pause();
			song14.seekTo(0);

		} if (song15.isPlaying()) {
			song15.pause();
			song15.seekTo(0);

		} if (song16.isPlaying()) {
			song16.pause();
			song16.seekTo(0);

		} if (song17.isPlaying()) {
			song17.pause();
			song17.seekTo(0);

		} if (song18.isPlaying()) {
			song18.pause();
			song18.seekTo(0);

		} if (song19.isPlaying()) {
			song19.pause();
			song19.seekTo(0);

		} if (song20.isPlaying()) {
			song20.pause();
			song20.seekTo(0);
		}
		 //позволить воспроизведение то, что было выбрано
		switch (whatsong) {
		case 0:
			Toast.makeText(getApplicationContext(), "Please select a song",
					Toast.LENGTH_SHORT).show();
			break;
		// The values 1 to 20 map directly to song1 to song20, so whatever whatsong holds picks the
		// player that starts.
		case 1:
			song1.start();

			break;
		case 2:
			song2.start();
			break;
		case 3:
			song3.start();

			break;
		case 4:
			song4.start();

			break;
		case 5:
			song5.start();
			break;
		case 6:
			song6.start();

			break;
		case 7:
			song7.start();
			break;
		case 8:
			song8.start();
			break;
		case 9:
			song9.start();
			break;
		case 10:
			song10.start();
			break;
		case 11:
			song11.start();
			break;
		case 12:
			song12.start();
			break;
		case 13:
			song13.start();
			break;
		case 14:
			song14.start();
			break;
		case 15:
			song15.start();
			break;
		case 16:
			song16.start();
			break;
		case 17:
			song17.start();
			break;
		case 18:
			song18.start();
			break;
		case 19:
			song19.start();
			break;
		case 20:
			song20.start();
		}
	}
	//остановить песню
	void stopnow() {
		//получите id изображения для проигрывания
		int bid = getResources().getIdentifier(
				"com.gardaren.indianmusicalinstruments:drawable/play",
				null, null);
		//установить воспроизведение изображений
		imgbtnPause.setImageResource(bid);
		//если что-то проигрывает, паузы и исполнение с нуля 
		if (song1.isPlaying()) {
			// An else-if chain is enough here because playnow leaves at most one player running,
			// so stopping the first match stops all sound. Rewinding means a later press of play
			// starts the track over.
			song1.pause();
			song1.seekTo(0);

		} else if (song2.isPlaying()) {
			song2.pause();
			song2.seekTo(0);

		} else if (song3.isPlaying()) {
			song3.pause();
			song3.seekTo(0);

		} else if (song4.isPlaying()) {
			song4.pause();
			song4.seekTo(0);

		} else if (song5.isPlaying()) {
			song5.pause();
			song5.seekTo(0);

		} else if (song6.isPlaying()) {
			song6.pause();
			song6.seekTo(0);

		} else if (song7.isPlaying()) {
			song7.pause();
			song7.seekTo(0);

		} else if (song8.isPlaying()) {
			song8.pause();
			song8.seekTo(0);

		} else if (song9.isPlaying()) {
			song9.pause();
			song9.seekTo(0);

		} 	else if (song10.isPlaying()) {
			song10.pause();
			song10.seekTo(0);

		} else if (song11.isPlaying()) {
			song11.pause();
			song11.seekTo(0);

		} else if (song12.isPlaying()) {
			song12.pause();
			song12.seekTo(0);

		} else if (song13.isPlaying()) {
			song13.pause();
			song13.seekTo(0);

		} else if (song14.isPlaying()) {
			song14.pause();
			song14.seekTo(0);

		} else if (song15.isPlaying()) {
			song15.pause();
			song15.seekTo(0);

		} else if (song16.isPlaying()) {
			song16.pause();
			song16.seekTo(0);

		} else if (song17.isPlaying()) {
			song17.pause();
			song17.seekTo(0);

		} else if (song18.isPlaying()) {
			song18.pause();
			song18.seekTo(0);

		} else if (song19.isPlaying()) {
			song19.pause();
			song19.seekTo(0);

		} else if (song20.isPlaying()) {
			song20.pause();
			song20.seekTo(0);
		}
	}
}
