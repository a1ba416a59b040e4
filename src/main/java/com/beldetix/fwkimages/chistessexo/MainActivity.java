/*
 * Shows one numbered drawable at a time and lets the user page through them, set the shown one as
 * wallpaper or share it. The 1-based index cuentaImagen is the shared state: onCreate restores it
 * from the default SharedPreferences, and forward and back move it with wrap-around.
 * actualizaImagen saves the index and displays the matching drawable, whose resource name is a
 * configured prefix plus the index. Each page turn also feeds DialogVoto's click-based rating
 * prompt, while onCreate runs its day-based one. Button handlers and menu items log events through
 * mGaTracker, and lifecycle callbacks notify two analytics libraries.
 */
package com.beldetix.fwkimages.chistessexo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.android.airdemon.Myin;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Tracker;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class MainActivity extends Activity  implements android.content.DialogInterface.OnClickListener 
{
	/**
	 * Valid range is 1 to num_fotos; wallpaper and send also read it to find the current drawable.
	 */
	private int cuentaImagen;
	private Tracker mGaTracker;
	private DialogVoto dialogVoto;
	@Override
	public void onResume() 
	{
		super.onResume();
		MobclickAgent.onResume(this);		
	}
	@Override
	public void onPause() 
	{
		super.onPause();
		MobclickAgent.onPause(this);	
	}
	@Override
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance().activityStart(this);
	}	
	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance().activityStop(this);		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		Myin.All(this);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activity_main);	
		// dialogVoto and mGaTracker must be set here before any button handler runs, since
		// forward, back and the others use them without checks.
		dialogVoto = new DialogVoto(this);
		dialogVoto.compruebaVotoPorDias();
		EasyTracker.getInstance().setContext(this);
        mGaTracker=EasyTracker.getTracker();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Defaults to 1, the first image, on first launch; actualizaImagen then writes it back.
		cuentaImagen = prefs.getInt("cuentaImagen",1);		
		actualizaImagen();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}
	/**
	 * Persists the index before showing it, so a restart reopens the same image. A prefix "img"
	 * and index 12 would look up the drawable named "img12".
	 */
	public void actualizaImagen()
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("cuentaImagen",cuentaImagen);
		editor.commit();
		ImageView imagen = findViewById(R.id.imagen);
		String sImagen = this.getResources().getString(R.string.prefijo_foto)+cuentaImagen;
		imagen.setImageResource( this.getResources().getIdentifier(sImagen,"drawable",this.getPackageName()) );
		Display display = getWindowManager().getDefaultDisplay();  
	    int height = display.getHeight();  
	    // Caps the image at 70% of the display height, so 1280 pixels gives 896. Math.round yields
	    // a long, hence the cast.
	    imagen.setMaxHeight((int) Math.round(height*0.7));
	}

	
	public void forward(View v)
	{
		mGaTracker.sendEvent("ui_action", "button_press", "forward", 0L);
		// The rating prompt is checked once per press, before the index moves.
		dialogVoto.compruebaVotoPorClicks();
		cuentaImagen++;
		// Wraps past the last image: with num_fotos 106, 106 becomes 107 and resets to 1.
		if (cuentaImagen>this.getResources().getInteger(R.integer.num_fotos))
		{
			cuentaImagen=1;
		}
		actualizaImagen();
	}
	public void back(View v)
	{
		mGaTracker.sendEvent("ui_action", "button_press", "back", 0L);
		dialogVoto.compruebaVotoPorClicks();
		cuentaImagen--;
		// The index starts at 1 or more, so stepping below the range can only give 0, which wraps
		// to num_fotos.
		if (cuentaImagen==0)
		{
			cuentaImagen=this.getResources().getInteger(R.integer.num_fotos);
		}
		actualizaImagen();
	}
	public void wallpaper(View v)
	{		
		mGaTracker.sendEvent("ui_action", "button_press", "wallpaper", 0L);
		AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setTitle(this.getResources().getString(R.string.tWallpaperT));
		// Both buttons report to this activity's onClick, which acts only on the positive one.
		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",this);
		alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE,this.getResources().getString(R.string.bCancel),this);
		alertDialog.setMessage(this.getResources().getString(R.string.tWallpaperD));
		alertDialog.show();		
	}  
	public void send(View v)
	{
		mGaTracker.sendEvent("ui_action", "button_press", "send", 0L);
		Intent i = new Intent(android.content.Intent.ACTION_SEND);
		i.setType("image/jpeg");
		i.putExtra(android.content.Intent.EXTRA_SUBJECT, this.getResources().getString(R.string.tEnviaImagenT));
		String sImagen = this.getResources().getString(R.string.prefijo_foto);
		String exStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
		File appTmpPath = new File(exStoragePath+ "/fwkimages");
		appTmpPath.mkdirs();
		// The temp name uses the prefix without the index, so each send overwrites the same file
		// in the fwkimages folder.
		String tempDestFile = appTmpPath.getAbsolutePath() + File.separator + sImagen+ ".jpg";
		// A failed copy shows an error and sends nothing.
		// The drawable's bytes are copied as stored, with no decoding.
		try (InputStream is = getResources().openRawResource(getResources().getIdentifier(sImagen+cuentaImagen,"drawable",getPackageName()));
			OutputStream os = new FileOutputStream(tempDestFile))
		{
	 		byte[] data = new byte[1024];
	 		BufferedInputStream bis = new BufferedInputStream(is);
	 		BufferedOutputStream bos = new BufferedOutputStream(os); 
	 		int read = 0;
	 		while( (read = bis.read(data, 0, data.length)) != -1 ) 
	 		{
	        	bos.write(data, 0, read);
	 		}
	 		// Closing bos flushes its buffer into the file. The try header closes only is and os,
	 		// so without this the file could lose its last bytes.
	 		bis.close();
	 		bos.close();
		} catch(Exception e) 
		{
			e.printStackTrace();
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle("Error");
			alertDialog.setMessage(this.getResources().getString(R.string.eErrorFichero));
			alertDialog.show();
			return;
		}
		// The share target reads the copy through a file URI, so this runs only after the copy
		// succeeded.
		i.putExtra(android.content.Intent.EXTRA_STREAM, Uri.parse("file://" + tempDestFile));
		i.putExtra(android.content.Intent.EXTRA_TEXT, this.getResources().getString(R.string.tEnviaImagenD));
		// When no app can take the share, the failure goes to analytics and an error dialog is
		// shown.
		try 
		{
			startActivity(Intent.createChooser(i,this.getResources().getString(R.string.eEnviarCorreo)));
		} catch (android.content.ActivityNotFoundException ex) 
		{
	        mGaTracker.sendException(ex.getMessage(),false);
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle("Error");
			alertDialog.setMessage(this.getResources().getString(R.string.eErrorCorreo));
			alertDialog.show();		
		}

	}  	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		// Handled items return true below; any other id goes to the superclass.
		switch (item.getItemId())
		{
      		case R.id.menu_masapp:
      			mGaTracker.sendEvent("ui_action", "button_press", "moreapp", 0L);
   				// Opens the store's search for this publisher's apps.
   				Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("market://search?q=pub:SamplePublisher"));
				startActivity(intent);
      			break;
    		case R.id.menu_votar:
    			mGaTracker.sendEvent("ui_action", "button_press", "vote", 0L);
    			Intent intent2 = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+getPackageName()));
				startActivity(intent2);	
    			break;
    		case R.id.menu_recomendar:
    			mGaTracker.sendEvent("ui_action", "button_press", "recommend", 0L);
				Intent i = new Intent(android.content.Intent.ACTION_SEND);
				i.setType("text/plain");
				i.putExtra(android.content.Intent.EXTRA_SUBJECT, this.getResources().getString(R.string.tRecomendarT));
				i.putExtra(android.content.Intent.EXTRA_TEXT, this.getResources().getString(R.string.tRecomendarD));
				try 
				{
					startActivity(Intent.createChooser(i,this.getResources().getString(R.string.eEnviarCorreo)));
				} catch (android.content.ActivityNotFoundException ex) 
				{										
	    			mGaTracker.sendException(ex.getMessage(),false);
					AlertDialog alertDialog = new AlertDialog.Builder(this).create();
					alertDialog.setTitle("Error");
					alertDialog.setMessage(this.getResources().getString(R.string.eErrorCorreo));
					alertDialog.show();		
				}
    			
    			break;
    		case R.id.menu_salir:
    			// Brings up the home screen instead of finishing, so this activity stays in its
    			// task.
    			Intent intent3 = new Intent(Intent.ACTION_MAIN);
    			intent3.addCategory(Intent.CATEGORY_HOME);
    			intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    			startActivity(intent3); 
    		    break;	    			
    		default:
    			return super.onOptionsItemSelected(item);
		}
		return true;
	}
	/**
	 * Only the positive button of the wallpaper dialog does anything; the negative one just lets
	 * the dialog close.
	 */
	public void onClick(DialogInterface dialog, int which) 
	{
		switch (which)
		{
    		case AlertDialog.BUTTON_POSITIVE:	     		
	     		WallpaperManager wpm = WallpaperManager.getInstance(this);
	    		String sImagen = this.getResources().getString(R.string.prefijo_foto) +cuentaImagen;
				try 
				{
					// Sets the current drawable as wallpaper. A failure is only reported to
					// analytics, with no message to the user.
					wpm.setResource(this.getResources().getIdentifier(sImagen,"drawable",this.getPackageName()));
				} catch (Exception e) 
				{
	    			mGaTracker.sendException(e.getMessage(),false);
				}
	    		break;
		}
		
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
