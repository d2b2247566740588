/*
 * Plays one song picked by index in Inicio, shows its lyrics and lets the user share the audio
 * file. onCreate reads the index, name and lyrics from the launching intent, maps the index to a
 * raw audio resource with elegirCancion and builds one MediaPlayer from it. The play, share and
 * back listeners and the lifecycle methods all act on that shared player and on rawID.
 * elegirCancion must run before the player is created and before a share, since both read rawID.
 * The player is paused when the activity stops or the user leaves, and it is released in
 * onDestroy.
 */
package canciones.la.doce.ma;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.android.publish.StartAppAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Ads go through startAppAd, which gets the lifecycle and back-press calls forwarded to it from
 * this activity.
 */
public class Canciones extends Activity{
	
	/**
	 * bplay toggles between play and pause and swaps its own icon to match, atras returns to the
	 * song list, and bshare sends the audio to another app.
	 */
	public ImageButton bplay,atras,bshare;
	/**
	 * There is one player per activity instance, created in onCreate and released in onDestroy,
	 * and every listener and lifecycle method assumes it is non-null.
	 */
	public MediaPlayer mp;
	/**
	 * cancion is the index 0–59 received from Inicio, and rawID is the audio resource that
	 * elegirCancion maps it to.
	 */
	private int rawID,cancion;
	private TextView letrac;
	/**
	 * Both strings come from the intent, and nombreCancion is also used as the file name of the
	 * copy made for sharing.
	 */
	private String letraCancion,nombreCancion;
	///////////////////////////
	private StartAppAd startAppAd = new StartAppAd(this);
	//////////////////////////////////////////
	// PARA ELEGIR EL ARCHIVO DE MUSICA A REPRODUCIR
	//todo con una logica secuencial//////
	public void elegirCancion (){
		
		// Index n selects the nth resource in this chain, so the order must match the title and
		// lyrics arrays Inicio reads; for example, 13 gives estaesladoce. An index outside 0–59
		// matches no branch and leaves rawID as it was.
		if (cancion == 0)
		{
			rawID = R.raw.bocavida;
		}else if (cancion == 1)
			rawID = R.raw.bocasentimiento;
		else if (cancion == 2)
			rawID = R.raw.lasgashinassonasi;
		else if (cancion == 3)
			rawID = R.raw.bocamibuenamigo;
		else if (cancion == 4)
			rawID = R.raw.desdependejo;
		else if (cancion == 5)
			rawID = R.raw.sonlosputosderiber;
		else if (cancion == 6)
			rawID = R.raw.vayasdondevayas;
		else if (cancion == 7)
			rawID = R.raw.todoslosmomentos;
		else if (cancion == 8)
		    rawID = R.raw.siquierenverfiesta;
		else if (cancion == 9)
		    rawID = R.raw.quemarelgashinero;
		else if (cancion == 10)
		    rawID = R.raw.cuandovasalacancha;
		else if (cancion == 11)
		    rawID = R.raw.comomevoyaolvidar;
		else if (cancion == 12)
			rawID = R.raw.riberplatequeputoquesos;
		else if (cancion == 13)
		    rawID = R.raw.estaesladoce;
		else if (cancion == 14)
		    rawID = R.raw.debocadelacuna;
		else if (cancion == 15)
		    rawID = R.raw.vamovamolosxeneizes;
		else if(cancion == 16)
		    rawID = R.raw.somosdelagloriosa;
		else if(cancion == 17)
		    rawID = R.raw.bocanopodesperder;
		else if(cancion == 18)
		    rawID = R.raw.quieroveraladoce;
		else if(cancion == 19)
		    rawID = R.raw.vamosbocajuniors;
		else if(cancion == 20)
			rawID = R.raw.yoquierountrapo;
		else if(cancion == 21)
			rawID = R.raw.queremoslacopa;
		else if(cancion == 22)
			rawID = R.raw.somoslamitadmasuno;
		else if(cancion == 23)
			rawID = R.raw.yonosoycomoesos;
		else if(cancion == 24)
			rawID = R.raw.bocaeslapasion;
		else if(cancion == 25)
			rawID = R.raw.soydelbarriodelaboca;
		else if(cancion == 26)
			rawID = R.raw.parasalirprimeros;
		else if(cancion == 27)
			rawID = R.raw.vamosxeneizestevinimosaver;
		else if(cancion == 28)
		    rawID = R.raw.lavueltaenlaboca;
		else if(cancion == 29)
			rawID = R.raw.ladocetevaaalentar;
		else if(cancion == 30)
			rawID = R.raw.trapodedicarlo;
		else if(cancion == 31)
			rawID = R.raw.yoparoenladoce;
		else if(cancion == 32)
			rawID = R.raw.gallinaesperanos;
		else if(cancion == 33)
			rawID = R.raw.sresdejotodo;
		else if(cancion == 34)
			rawID = R.raw.noteneshinchada;
		else if(cancion == 35)
			rawID = R.raw.bosterosoy;
		else if(cancion == 36)
			rawID = R.raw.sressoydebocaylosigo;
		else if(cancion == 37)
			rawID = R.raw.cheriberplatenochamuyes;
		else if(cancion == 38)
			rawID = R.raw.ydalealegria;
		else if(cancion == 39)
			rawID = R.raw.losdomingosenlacancha;
		else if (cancion == 40)
			rawID = R.raw.quierojugarcontrariber;
		else if (cancion == 41)
			rawID = R.raw.soydebocadesdeque;
		else if (cancion == 42)
			rawID = R.raw.bocalocura;
		else if (cancion == 43)
			rawID = R.raw.muchasgraciasboca;
		else if (cancion == 44)
			rawID = R.raw.carnavaltodalavida;
		else if (cancion == 45)
			rawID = R.raw.ladocequiere;
		else if (cancion == 46)
			rawID = R.raw.vamovamolosbosteros;
		else if (cancion == 47)
			rawID = R.raw.comonovoyaser;
		else if (cancion == 48)
			rawID = R.raw.eslahoraeslahora;
		else if (cancion == 49)
			rawID = R.raw.comotevariber;
		else if (cancion == 50)
			rawID = R.raw.riberdecime;
		else if (cancion == 51)
			rawID = R.raw.ariberlovuelvo;
		else if (cancion == 52)
			rawID = R.raw.preguntaleariber;
		else if (cancion == 53)
			rawID = R.raw.siempreandaschamuyando;
		else if (cancion == 54)
			rawID = R.raw.muchasveces;
		else if (cancion == 55)
			rawID = R.raw.otravueltaboca;
		else if (cancion == 56)
			rawID = R.raw.nolefallesatuhinchada;
		else if (cancion == 57)
			rawID = R.raw.sanlovigilante;
		else if (cancion == 58)
			rawID = R.raw.bocaesmivida;
		else if (cancion == 59)
			rawID = R.raw.cuervoyonoloniego;
		
				
	}
	
	//CREATE E INICIALIZACION DE VARIABLES
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_canciones);

		//Cargar los datos que manda Inicio en el intent
	    cancion = getIntent().getIntExtra("numero", 0);
	    // If these extras are missing, the name and lyrics are null, while the index read above
	    // falls back to 0 and so plays the first song.
	    nombreCancion = getIntent().getStringExtra("nombre");
	    letraCancion = getIntent().getStringExtra("letra");
	    
	    // elegir cancion y cargarla en el MediaPlayer
		elegirCancion();
		// rawID must already be set by elegirCancion here, and create returns a prepared player,
		// so start can be called on it directly.
		mp = MediaPlayer.create(this, rawID);
		
		// linkear textview de la letra
        letrac = findViewById(R.id.textView1);
        
        //linkear botones:
        bplay = findViewById(R.id.imageButton2);
        atras = findViewById(R.id.imageButton1);
        bshare = findViewById(R.id.imageButton3);
        
        //linker clicks de los botones:
        bplay.setOnClickListener(play);
        // When a song plays to its end the icon goes back to play.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
        	public void onCompletion(MediaPlayer m) {
        		bplay.setImageResource(R.drawable.play);
        	}
        });
        atras.setOnClickListener(irAtras);
        // The lyrics can be longer than the view, and the scrolling movement method lets the
        // TextView scroll its own text.
        letrac.setText(letraCancion);
        letrac.setMovementMethod(new ScrollingMovementMethod());
        bshare.setOnClickListener(share);
        // Keeps the display on while this window is visible, so the screen does not time out while
        // the user follows the lyrics.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        
	}
		    //CLICKS DEL boton PLAY
		    public OnClickListener play=new OnClickListener() {
		    	

		    	
				public void onClick(View v) 
				{

					// The icon always shows the action that is available: the play icon while
					// paused or finished, and the pause icon while playing. The completion
					// listener resets it when the song ends.
					if(mp.isPlaying())
					{
		    		    //Cargar imagen 
		    		    bplay.setImageResource(R.drawable.play);
		    			mp.pause();
					}
					else
					{
						// After the song has finished, start plays it again from the beginning;
						// after a pause, it resumes where it stopped.
						mp.start();
		    		    //Cargar imagen 
		    		    bplay.setImageResource(R.drawable.pausa);
					}	       
				}
			};
			
			 //CLICKS DEL boton acciones
			public OnClickListener share=new OnClickListener() 
			{
				public void onClick(View v) 
				{
				{
					// The raw resource has no file path another app could read, so it is first
					// copied to the root of external storage as the song name plus .mp3.
					File dest = Environment
							.getExternalStorageDirectory();
					InputStream inputStream = getResources().openRawResource(rawID);
					// Copy file; both streams are closed when it ends or fails
					try (inputStream; OutputStream out = new FileOutputStream(new File(dest, nombreCancion+".mp3")))
				    {
						
						// Reads use a 1 KB buffer, and read returns -1 at the end of the stream.
						// Each write uses len, so a short final chunk is written without padding.
						byte buf[] = new byte[1024];
				        int len;
				        while((len = inputStream.read(buf, 0, buf.length)) != -1){
				        	out.write(buf, 0, len);
				        }
						
	                }
					catch (Exception e) {
						// Without the copy there is nothing to share.
						Toast.makeText(Canciones.this, "No se pudo copiar el sonido", Toast.LENGTH_SHORT).show();
						return;
	                }
			    }
				
				 
			   // This is reached only after the copy succeeded, and the path is built the same way
			   // as in the copy, so it points at the file just written.
			   Intent intent = new Intent(Intent.ACTION_SEND);
			   File file = new File( Environment.getExternalStorageDirectory().getAbsolutePath(),nombreCancion+".mp3");
			   intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
			   intent.setType("audio/*");
			   // The chooser asks the user to pick the receiving app each time instead of using a
			   // default.
			   startActivity(Intent.createChooser(intent,"Compartir sonido")); 
				}
			};
		    
		 //CLICKS DEL boton ATRAS
		    public OnClickListener irAtras=new OnClickListener()
			{
				public void onClick(View v) 
				{
					// Starts a new Inicio on top of this activity, and this activity stays on the
					// back stack.
					Intent intent = new Intent(Canciones.this, Inicio.class);
					// The player is paused before Inicio opens, so the song does not keep playing
					// over the list and can play again when the user comes back.
					if (mp.isPlaying()) mp.pause();
					startActivity(intent);
					// Shows the ad that is already loaded, then requests the next one so it is
					// ready for the next press.
					startAppAd.showAd();
					startAppAd.loadAd();
					
				}
			};
		
		
	public   void onResume() {
	    	super.onResume();
	    	// Lifecycle calls are forwarded so the ad object follows this activity's resume and
	    	// pause.
	    	startAppAd.onResume();
	    }
	    public void onPause() {
	    	super.onPause();
	    	startAppAd.onPause();
	    }
	    
	    ////// ESTO varia acorde si estan por sacar la aplicacion)
	    @Override
	    public void onBackPressed() {
	    	// The ad object sees the back press first, then super finishes the activity, and the
	    	// player is paused as the activity leaves.
	    	startAppAd.onBackPressed();
	       super.onBackPressed();
	       mp.pause();
	    }
	    protected void onStop()
	    {
	    	super.onStop();
	    	// The check means pause is only called while the song is actually playing.
	    	if (mp.isPlaying()) mp.pause();
	    }
	    
	    protected void onDestroy()
	    {
	    	super.onDestroy();
	    	// Frees the player's resources, and mp is not used after this call.
	    	mp.release();
	    }
	}
