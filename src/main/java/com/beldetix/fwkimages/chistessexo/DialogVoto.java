/*
 * Decides when to ask the user to rate the app in the store, using two triggers: days elapsed
 * since a stored date, and a persisted count of calls. Both triggers read and write the default
 * SharedPreferences of the given context. Each shows an AlertDialog whose OK button persists
 * voteDone, sets the field and opens this package's store page. Once voteDone is true, neither
 * check shows anything again, here or in objects later built from the same preferences.
 */
package com.beldetix.fwkimages.chistessexo;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DialogVoto
{
	/**
	 * Cached copy of the "voteDone" preference; both checks return at once when it is true.
	 */
	boolean voteDone;
	/**
	 * Cached copy of the "numClicks" preference, kept in step by compruebaVotoPorClicks so the
	 * count carries across restarts.
	 */
	int numClicks;
	Context context;
	
	/**
	 * Both flags are read only once, here. An OK pressed later writes the preference and sets
	 * voteDone, so no later check asks again.
	 */
	public DialogVoto(Context context)
	{
		this.context = context;
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		voteDone = prefs.getBoolean("voteDone", false);
		numClicks=prefs.getInt("numClicks",0);
	}
	public void compruebaVotoPorDias()
	{
		if (!voteDone) //Si no he votado
		{
			GregorianCalendar fechaActual = new GregorianCalendar();
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			int year = prefs.getInt("voteYear", 0);
			int month = prefs.getInt("voteMonth", 0);
			int day = prefs.getInt("voteDay", 0);
			// A year of 0 means no date is stored yet, so the first call only records today and
			// shows no dialog.
			if (year==0) //No he entrado nunca 
			{
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("voteYear",fechaActual.get(Calendar.YEAR));
				// MONTH is zero-based, which matches the month argument of the GregorianCalendar
				// constructor below, so the stored date reads back unchanged.
				editor.putInt("voteMonth",fechaActual.get(Calendar.MONTH));
				editor.putInt("voteDay",fechaActual.get(Calendar.DAY_OF_MONTH));				
				editor.commit();
			} else 
			{
				// The rebuilt date is at midnight, and adding iNumDias days gives the first moment
				// the prompt may show. For example, with iNumDias 3, a date stored on the 10th
				// shows the prompt from the 13th on.
				GregorianCalendar fechaAnterior = new GregorianCalendar(year,month,day);
				fechaAnterior.add(GregorianCalendar.DAY_OF_WEEK,context.getResources().getInteger(R.integer.iNumDias));
				if (fechaAnterior.before(fechaActual)) //El dialogo se mostrara cada iNumDias dias
				{
					AlertDialog alertDialog = new AlertDialog.Builder(context).create();
					alertDialog.setTitle(context.getResources().getString(R.string.tVote1));
					alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
						new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int which) {								    	
					    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
							
	              			SharedPreferences.Editor editor = prefs.edit();
	              			editor.putBoolean("voteDone",true);
	              			editor.commit();			    
	              			voteDone = true;
							Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+context.getPackageName()));
							context.startActivity(intent);
					    }
					});
					// Cancel restarts the wait from today. Closing the dialog any other way leaves
					// the stored date, so the next check shows it again.
					alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE,context.getResources().getString(R.string.bCancel),
							new DialogInterface.OnClickListener() {
							    public void onClick(DialogInterface dialog, int which) {
							    	GregorianCalendar fechaActual = new GregorianCalendar();
							    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
							    	SharedPreferences.Editor editor = prefs.edit();
							    	editor.putInt("voteYear",fechaActual.get(Calendar.YEAR));
									editor.putInt("voteMonth",fechaActual.get(Calendar.MONTH));
									editor.putInt("voteDay",fechaActual.get(Calendar.DAY_OF_MONTH));
									editor.commit();
								}
					});
					alertDialog.setMessage(context.getResources().getString(R.string.tVote2));
					alertDialog.show();		
				}
			}
		}
		
	}
	/**
	 * Counts one call, persisting the count before the test, and shows the prompt whenever the
	 * count is a multiple of iNumClicks. With iNumClicks 10 it shows at the 10th, 20th and 30th
	 * calls. iNumClicks must not be 0, as the modulo would throw.
	 */
	public void compruebaVotoPorClicks()
	{
		if (!voteDone)
		{
			numClicks++;
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
	    	SharedPreferences.Editor editor = prefs.edit();
	    	editor.putInt("numClicks",numClicks);
	    	editor.commit();
			if (numClicks%context.getResources().getInteger(R.integer.iNumClicks)==0)
			{
				AlertDialog alertDialog = new AlertDialog.Builder(context).create();
				alertDialog.setTitle(context.getResources().getString(R.string.tVote1));
				alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
					new DialogInterface.OnClickListener() {
				    public void onClick(DialogInterface dialog, int which) {								    	
				    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
						
                 			SharedPreferences.Editor editor = prefs.edit();
                 			editor.putBoolean("voteDone",true);
                 			editor.commit();			    
                 			voteDone = true;
						Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+context.getPackageName()));
						context.startActivity(intent);
				    }
				});
				// Cancel changes nothing, so the prompt returns at the next multiple.
				alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE,context.getResources().getString(R.string.bCancel),
						new DialogInterface.OnClickListener() {
						    public void onClick(DialogInterface dialog, int which) {
							    	
							}
				});
				alertDialog.setMessage(context.getResources().getString(R.string.tVote2));
				alertDialog.show();	
			}
		}
	}
}
