/*
 * Shows a paged list of 60 songs, ten per page over six pages, and opens Canciones for the one
 * tapped. actualizar fills the ten title views and the ten index fields can1–can10 for the current
 * NumeroPagina. cambiarPagina moves the page with wrap-around and then calls actualizar again.
 * irCancion maps the tapped button to its index, looks up the lyrics and title in string arrays,
 * and sends all three in the intent. actualizar runs once in onCreate, so the titles and indices
 * are set for page 0 before any tap. Ad lifecycle calls are forwarded to startAppAd.
 */
package canciones.la.doce.ma;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

/**
 * The titles on screen are hardcoded in actualizar, but the name and lyrics sent to Canciones come
 * from string resources, so the two lists must stay in the same order.
 */
public class Inicio extends Activity {

	//Declaramos los TextView 
	private TextView tv1,tv2,tv3,tv4,tv5,tv6,tv7,tv8,tv9,tv10;
	
	// Declaramos los botones
	private ImageButton bt1,bt2,bt3,bt4,bt5,bt6,bt7,bt8,bt9,bt10,izq,der,salir;
	
	// Numero de cancion de cada boton y la cancion elegida
	private int can1,can2,can3,can4,can5,can6,can7,can8,can9,can10,NumCancion;
	
	////////////////////////////////////
	// Ad On Resume onPause
	
	private StartAppAd startAppAd = new StartAppAd(this);
	//////////////////////////////////////////////////
	//Este es el numero de pagina en la que se encuentra
		// comenzando en la pag 1 (pag[0]
		private int NumeroPagina = 0;
	// declaro variables que se pasaran a la nueva actividad
	private String letraCancion,nombreCancion;
	
    //CLICKS DE LAS CANCIONES
	public OnClickListener irCancion=new OnClickListener() 
    {
    	
		// Buttons are told apart by reference, and each button btN takes the index canN that
		// actualizar set for the current page. A view matching none of them leaves NumCancion at
		// its previous value, which is 0 at first.
		public void onClick(View v)
		{   
			if (v == bt1) 
			{
				NumCancion=can1;
			}
			else
				if (v == bt2) 
				{
					NumCancion=can2;
				}
				else
					if (v == bt3) 
					{
						NumCancion=can3;
					}
					else
						if (v == bt4) 
						{
							NumCancion=can4;
						}
						else
							if (v == bt5) 
							{
								NumCancion=can5;
							}
							else
								if (v == bt6) 
								{
									NumCancion=can6;
								}
								else
									if (v == bt7) 
									{
										NumCancion=can7;
									}
									else
										if (v == bt8) 
										{
											NumCancion=can8;
										}
										else
											if (v == bt9) 
											{
												NumCancion=can9;
											}
											else
												if (v == bt10) 
												{
													NumCancion=can10;
												}
			Intent intent = new Intent(Inicio.this, Canciones.class);
						    
			// letras de las canciones guardadas en los recursos
			String[] arrayLetras = getResources().getStringArray(R.array.letras_canciones);
			// NumCancion indexes both arrays, so each array needs at least 60 entries in the same
			// order as Canciones.elegirCancion. For example, page 2 with button 3 gives 22, which
			// picks entry 22 of each array and the resource somoslamitadmasuno.
			letraCancion = arrayLetras[NumCancion];	//String a enviar a la otra actividad
			// nombres de las canciones guardados en los recursos
			String[] arrayTitulos = getResources().getStringArray(R.array.nombre_canciones);
			nombreCancion = arrayTitulos[NumCancion];
			
			intent.putExtra("letra", letraCancion);
			intent.putExtra("nombre", nombreCancion);
			// Canciones reads exactly these keys, "letra", "nombre" and "numero", so the names
			// must match on both sides.
			intent.putExtra("numero", NumCancion);
			
			startActivity(intent);
			
    	}
    };
    
    /////// Salir a la pantalla de inicio
    private OnClickListener salirse = new OnClickListener() 
	{
		
		public void onClick(View v) 
		{
			// Brings up the launcher's home screen. This activity is not finished; it only moves
			// to the background.
			Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startMain);
		}
	};
    
    private OnClickListener cambiarPagina = new OnClickListener() 
	{
    	
		public void onClick(View v) 
		{
			// Pages 0–5 wrap around: left from 0 goes to 5, and right from 5 goes to 0. Each move
			// calls actualizar so that titles and indices change together.
			if (v == izq) 
			{
				// si estamos en una pagina mayor a 0 pues de izq a der y , el numero de pagina --
				if (NumeroPagina > 0)
				{
					NumeroPagina = NumeroPagina-1;
					actualizar();
				}
				else /// but, si estamos en el 0 (de izq a der) pues sera el 5
				{ 
					NumeroPagina = 5;
					actualizar();
				}
			} 
			else if (v == der) 
			{
				// si estamos en una pagina menor a 5 pues de izq a der y, el numero de pagina ++
				if (NumeroPagina < 5)
				{
					NumeroPagina = NumeroPagina+1;
					actualizar();
				}
				else /// but, si estamos en el 5 (de izq a der) pues sera el 0
				{ 
					NumeroPagina = 0;
					actualizar();
				}
			}
		}
	};
	
	/**
	 * Page p sets canN to p*10 + N − 1; for example, page 4 sets can6 to 45, shown as "La 12
	 * quiere que Boca". A page outside 0–5 matches no branch and leaves the views and indices
	 * unchanged.
	 */
	private void actualizar() 
	{
		if (NumeroPagina==0) 
		{
			tv1.setText("Boca de mi vida");can1=0;
			tv2.setText("Boca es un sentimiento");	can2=1;
			tv3.setText("Las gallinas son así");	can3=2;
			tv4.setText("Boca mi buen amigo");		can4=3;
			tv5.setText("Desde pendejo");			can5=4;
			tv6.setText("Son los putos de Riber");	can6=5;
			tv7.setText("Vayas donde vayas");		can7=6;
			tv8.setText("Todos los momentos que viví");		can8=7;
			tv9.setText("Si quieren ver fiesta");		can9=8;
			tv10.setText("Quiero quemar el gallinero");	can10=9;
		} 
		else if(NumeroPagina==1) 
		{
			tv1.setText("Cuando vas a la cancha");						can1=10;
			tv2.setText("Como me voy a olvidar");						can2=11;
			tv3.setText("Riber Plate que puto que sos");				can3=12;
			tv4.setText("Esta es la 12 si señores");					can4=13;
			tv5.setText("Yo soy de Boca desde la cuna");				can5=14;
			tv6.setText("Vamos vamos los xeneizes");					can6=15;
			tv7.setText("Somos de la gloriosa");						can7=16;
			tv8.setText("Boca no podes perder");						can8=17;
			tv9.setText("Quiero ver a la 12");							can9=18;
			tv10.setText("Vamos Boca Juniors");							can10=19;
		}
		else if(NumeroPagina==2)
		{	
			tv1.setText("Yo quiero un trapo que tenga");				can1=20;
			tv2.setText("Queremos la copa");				can2=21;
			tv3.setText("Somos la mitad más uno");				can3=22;
			tv4.setText("Yo no soy como esos");			can4=23;
			tv5.setText("Boca es la pasón");			can5=24;
			tv6.setText("Soy del barrio de La Boca");				can6=25;
			tv7.setText("Para salir primeros");		can7=26;
			tv8.setText("Vamos xeneize te vinimos a ver");		can8=27;
			tv9.setText("La vuelta en la boca");	can9=28;
			tv10.setText("La 12 te va a alentar");	can10=29;
		}
		else if(NumeroPagina==3)
		{	
			tv1.setText("El trapo de Di Carlo");				can1=30;
			tv2.setText("Yo paro en la 12");				can2=31;
			tv3.setText("Gallina esperanos");				can3=32;
			tv4.setText("Señores dejo todo");			can4=33;
			tv5.setText("Vos no tenes hinchada");			can5=34;
			tv6.setText("Ni la muerte nos va a separar");				can6=35;
			tv7.setText("Señores soy de Boca");		can7=36;
			tv8.setText("Che Riber Plate no chamulles");		can8=37;
			tv9.setText("Dale alegría a mi corazón");	can9=38;
			tv10.setText("Los domingos en la cancha");	can10=39;
		}
		else if(NumeroPagina==4)
		{	
			tv1.setText("Quiero jugar contra Riber");				can1=40;
			tv2.setText("A Boca Juniors yo lo sigo");				can2=41;
			tv3.setText("Boca locura");				can3=42;
			tv4.setText("Muchas gracias Boca");			can4=43;
			tv5.setText("Carnaval toda la vida");			can5=44;
			tv6.setText("La 12 quiere que Boca");				can6=45;
			tv7.setText("Vamo vamo los bosteros");		can7=46;
			tv8.setText("Como no voy a ser");		can8=47;
			tv9.setText("Es la hora es la hora");	can9=48;
			tv10.setText("Como te va Riber");	can10=49;
		}
		else if(NumeroPagina==5)
		{	
			tv1.setText("Riber decime que se siente");		can1=50;
			tv2.setText("A Riber cuando lo bailo");			can2=51;
			tv3.setText("Preguntale a Riber");				can3=52;
			tv4.setText("Cuando ven a la 12");				can4=53;
			tv5.setText("Muchas veces fui preso");			can5=54;
			tv6.setText("Otra vuelta Boca");				can6=55;
			tv7.setText("No le falles a tu hinchada");		can7=56;
			tv8.setText("San Lorenzo vigilante");			can8=57;
			tv9.setText("Boca es mi vida");					can9=58;
			tv10.setText("Cuervo yo no lo niego");			can10=59;
		}
	}
	/////////////////////////////////////////
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// Initializes the ad SDK before the layout is set and before startAppAd receives its first
		// lifecycle call in onResume.
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
		setContentView(R.layout.activity_inicio);

		
		tv1=findViewById(R.id.textView1);
		tv2=findViewById(R.id.textView2);
		tv3=findViewById(R.id.textView3);
		tv4=findViewById(R.id.textView4);
		tv5=findViewById(R.id.textView5);
		tv6=findViewById(R.id.textView6);
		tv7=findViewById(R.id.textView7);
		tv8=findViewById(R.id.textView8);
		tv9=findViewById(R.id.textView9);
		tv10=findViewById(R.id.textView10);
		//
		salir = findViewById(R.id.imageButton13);
		// All ten song buttons share one listener, which tells them apart by comparing the view
		// reference.
		bt1 = findViewById(R.id.imageButton1);
		bt1.setOnClickListener(irCancion);
		bt2 = findViewById(R.id.imageButton2);
	    bt2.setOnClickListener(irCancion);
	    bt3 = findViewById(R.id.imageButton3);
	    bt3.setOnClickListener(irCancion);
	    bt4 = findViewById(R.id.imageButton4);
	    bt4.setOnClickListener(irCancion);
	    bt5 = findViewById(R.id.imageButton5);
	    bt5.setOnClickListener(irCancion);
	    bt6 = findViewById(R.id.imageButton6);
	    bt6.setOnClickListener(irCancion);
	    bt7 = findViewById(R.id.imageButton7);
	    bt7.setOnClickListener(irCancion);
	    bt8 = findViewById(R.id.imageButton8);
	    bt8.setOnClickListener(irCancion);
	    bt9 = findViewById(R.id.imageButton9);
	    bt9.setOnClickListener(irCancion);
	    bt10 = findViewById(R.id.imageButton10);
	    bt10.setOnClickListener(irCancion);
        //
	    izq = findViewById(R.id.imageButton11);
	    der = findViewById(R.id.imageButton12);
	    
	    // Both arrows share cambiarPagina, which checks which of the two was pressed.
	    izq.setOnClickListener(cambiarPagina);
		der.setOnClickListener(cambiarPagina);
		salir.setOnClickListener(salirse);
	
		// Fills page 0 so that can1–can10 hold 0–9 before the first tap. Without this call, every
		// button would send index 0, the default value of an int field.
		actualizar();
		
	}

    /////////////////////////////////////////
    // Ad onResume onPause
    
    public   void onResume() {
    	super.onResume();
    	// Forwards resume to the ad object so it follows this activity's lifecycle.
    	startAppAd.onResume();
    }
    public void onPause() {
    	super.onPause();
    	startAppAd.onPause();
    }
    
    ////// ESTO varia acorde si estan por sacar la aplicacion)
    @Override
    public void onBackPressed() {
    	// The ad object sees the back press before super finishes the activity.
    	startAppAd.onBackPressed();
       super.onBackPressed();
    }

}
