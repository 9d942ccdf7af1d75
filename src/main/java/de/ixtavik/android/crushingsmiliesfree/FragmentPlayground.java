/*
 * Runs one timed round of the game screen. ViewPlayground reports a started game, which starts a
 * one-second tick on myHandlerGameTime, and reports earned points, which change myScore. When the
 * summed time passes constante.GameTime the round ends and two animations play in turn. Only after
 * the second one does doTimeUp swap the game panel for the score panel and maybe request a
 * fullscreen ad. statics.DoPlaygroundShow records which panel a new view shows.
 */
package de.ixtavik.android.crushingsmiliesfree;

import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import de.ixtavik.android.advertising.advertising;
import de.ixtavik.android.function.views;
import de.ixtavik.android.preferences.constante;
import de.ixtavik.android.preferences.statics;

public class FragmentPlayground extends Fragment
{
	/**
	 * The view and animation fields are static, so every instance of this fragment shares them and
	 * they hold what initializeView last assigned; myGameTime, myScore and the handler belong to
	 * each instance.
	 */
	private static View myRootView;
	private static ViewPlayground myViewPlayground;
		
	private static ViewGameTimer myViewGameTimer;
	private int myGameTime;
	private int myScore;

	private static TextView myTextViewHighscore;
	private static TextView myTextViewScore;
	private static TextView myViewTimeUp;
	private static TextView myTextViewPlayAgain;
	

	private static Animation myAnimationTimeUp1;
	private static Animation myAnimationTimeUp2;
	
	private Handler myHandlerGameTime;

	/**
	 * Each tick adds 1000 ms and posts itself again until the total exceeds constante.GameTime. If
	 * that were 3000, the ticks at 1000, 2000 and 3000 go on and the tick reaching 4000 ends the
	 * game.
	 */
	private Runnable RunnableGameTime = new Runnable()
	{
		@Override
		public void run()
		{
			// If the runnable was posted more than once, this run drops the other copies, so at
			// most one tick stays queued.
			myHandlerGameTime.removeCallbacks(RunnableGameTime);
			myGameTime += 1000;

			myViewGameTimer.setTime(myGameTime);

			if (myGameTime > constante.GameTime)
			{
				myViewGameTimer.clearAnimation();
				doEndGame();
			} else
			{
				myHandlerGameTime.postDelayed(RunnableGameTime, 1000);
			}
		}
	};
	


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		initialize();
	}

	
	private void initialize()
	{
		myHandlerGameTime = new Handler();
		
		// resetGame also sets DoPlaygroundShow, so a freshly created fragment starts on the game
		// panel.
		resetGame();
	}

	
	private void resetGame()
	{
		statics.DoPlaygroundShow = true;
		
		myGameTime = 0;
		myScore = 0;
	}

	
	@Override
	public View onCreateView(LayoutInflater inLayoutInflater, ViewGroup container, Bundle savedInstanceState)
	{
		myRootView = inLayoutInflater.inflate(R.layout.fragment_playground, container, false);
		// Assigned before initializeView, which reads all its widgets through views.getView.
		views.ROOTVIEW = myRootView;
		
		initializeView();

		return myRootView;
	}

	
	private void initializeView()
	{
		MainActivity curActivity = (MainActivity) this.getActivity();
		curActivity.showHeaderAndFooter(View.GONE);
		
		Typeface curTypeface = Typeface.createFromAsset(curActivity.getAssets(), "fonts/spartakus.ttf");

		myTextViewHighscore = (TextView) views.getView(R.id.tvPlaygroundHighscore);
		myTextViewHighscore.setText(String.valueOf(statics.GameHighscore));
		myTextViewHighscore.setTypeface(curTypeface);
		
		myTextViewScore = (TextView) views.getView(R.id.tvPlaygroundScore);
		myTextViewScore.setTypeface(curTypeface);
		
		
		myViewPlayground = (ViewPlayground) views.getView(R.id.vpPlayground);
		myViewPlayground
					.SetGameStartedListener
					(
							new ViewPlayground.GameStartedListener()
							{
								@Override
								public void onGameStarted()
								{
									doStartTimer();
								}
							}
					);

		myViewPlayground
					.SetGameJewelsEarnedListener
					(
							new ViewPlayground.GameJewelsEarnedListener()
							{
								@Override
								public void onGameJewelsEarned(int inEarning)
								{
									doJewelsEarned(inEarning);
								}
							}
					);


		myViewGameTimer = (ViewGameTimer) views.getView(R.id.vgtGameTimer);
		// The timer stays hidden until the started event runs doStartTimer.
		myViewGameTimer.setVisibility(View.GONE);
		myViewGameTimer
					.setOnClickListener
					(
							new View.OnClickListener()
							{
								@Override
								public void onClick(View v)
								{
									doPauseGame();
								}
							}
					);


		TextView curTextView = (TextView) views.getView(R.id.tvPlaygroundLableHighscore);
		curTextView.setTypeface(curTypeface);

		curTextView = (TextView) views.getView(R.id.tvPlaygroudLabelScore);
		curTextView.setTypeface(curTypeface);
		
		myTextViewPlayAgain = (TextView) views.getView(R.id.tvPlaygroundLabelPlayAgain);
		myTextViewPlayAgain.setTypeface(curTypeface);
		myTextViewPlayAgain
					.setOnClickListener
					(
							new View.OnClickListener()
							{
								@Override
								public void onClick(View v)
								{
									doRestartGame();
								}
							}
					);
		
		
		views.setTextViewText(R.id.tvPlaygroundScoreScore, String.valueOf(statics.GameScore));
		views.setTextViewText(R.id.tvPlaygroundScoreHighscore, String.valueOf(statics.GameHighscore));

		curTextView = (TextView) views.getView(R.id.tvPlaygroundScoreLabelScore);
		curTextView.setTypeface(curTypeface);

		curTextView = (TextView) views.getView(R.id.tvPlaygroundScoreScore);
		curTextView.setTypeface(curTypeface);

		curTextView = (TextView) views.getView(R.id.tvPlaygroundScoreLabelHighscore);
		curTextView.setTypeface(curTypeface);

		curTextView = (TextView) views.getView(R.id.tvPlaygroundScoreHighscore);
		curTextView.setTypeface(curTypeface);
		
		initAnimation();

		myViewTimeUp = (TextView) views.getView(R.id.tvPlaygroundTimeUp);
		myViewTimeUp.setTypeface(curTypeface);
		myViewTimeUp.setVisibility(View.INVISIBLE);

		// The panel depends on statics.DoPlaygroundShow, so a view rebuilt after a round shows the
		// score panel with the scores set above.
		doShowPlayground(statics.DoPlaygroundShow);
	}

	
	private void initAnimation()
	{
		// The end of this fade-in starts the second animation, and the end of that one calls
		// doTimeUp, so the score panel appears only after both have played.
		myAnimationTimeUp1 = AnimationUtils.loadAnimation(this.getActivity(), R.animator.anim_fade_in);
		myAnimationTimeUp1.setFillBefore(true);
		myAnimationTimeUp1.setFillEnabled(true);
		myAnimationTimeUp1.setAnimationListener
		(
			new Animation.AnimationListener()
			{
				@Override
				public void onAnimationStart(Animation inAnimation) { }
				@Override
				public void onAnimationRepeat(Animation inAnimation) { }
				@Override
				public void onAnimationEnd(Animation inAnimation)
				{
					animTimeUp2();
				}
			}
		);

		myAnimationTimeUp2 = AnimationUtils.loadAnimation(this.getActivity(), R.animator.anim_bloink);
		myAnimationTimeUp2.setFillBefore(true);
		myAnimationTimeUp2.setFillEnabled(true);
		myAnimationTimeUp2.setAnimationListener
		(
			new Animation.AnimationListener()
			{
				@Override
				public void onAnimationStart(Animation inAnimation) { }
				@Override
				public void onAnimationRepeat(Animation inAnimation) { }
				@Override
				public void onAnimationEnd(Animation inAnimation) 
				{
					doTimeUp();
				}
			}
		);
	}

	
	@Override
	public void onDestroy()
	{
		// Clears the keep-screen-on flag and drops any queued tick before the playground is
		// disposed.
		doKeepScreenOn(false);
		killHandlerGameTime();
		
		if (myViewPlayground != null)
		{
			myViewPlayground.Dispose();
			myViewPlayground = null;
		}
		
		super.onDestroy();
	}
	
	
	private void doKeepScreenOn(boolean inKeepOn)
	{
		if (inKeepOn)
		{
			this.getActivity().getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else
		{
			this.getActivity().getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	
	private void doShowPlayground(boolean inShow)
	{
		View curView;
		
		// The game panel and the score panel are never visible together, and the header and footer
		// show only with the score panel.
		if (inShow)
		{
			curView = views.getView(R.id.llPlaygroundGame);
			curView.setVisibility(View.VISIBLE);
			
			curView = views.getView(R.id.rlPlaygroundScore);
			curView.setVisibility(View.GONE);
			
			doShowHeaderAndFooter(View.GONE);
		} else
		{
			curView = views.getView(R.id.llPlaygroundGame);
			curView.setVisibility(View.GONE);
			
			curView = views.getView(R.id.rlPlaygroundScore);
			curView.setVisibility(View.VISIBLE);
			
			doShowHeaderAndFooter(View.VISIBLE);
		}
	}
	
	
	private void doShowHeaderAndFooter(int inShow)
	{
		MainActivity curMainActivity = (MainActivity) this.getActivity();
		curMainActivity.showHeaderAndFooter(inShow);
	}

	
	private void doStartTimer()
	{
		// The screen stays on while the timer runs; doTimeUp and onDestroy clear the flag.
		doKeepScreenOn(true);

		myViewGameTimer.setVisibility(View.VISIBLE);
		myTextViewScore.setText(String.valueOf(myScore));
		// The first tick fires one second after the start, so the timer then reads 1000.
		myHandlerGameTime.postDelayed(RunnableGameTime, 1000);
	}

	
	private void doRestartGame()
	{
		resetGame();

		myTextViewHighscore.setText(String.valueOf(statics.GameHighscore));
		myViewGameTimer.setTime(0);
		myTextViewScore.setText(String.valueOf(myScore));
		statics.DoPlaygroundShow = true;

		myViewPlayground.DoRestartGame();
		doShowPlayground(true);
	}

	
	private void doPauseGame()
	{
		// Taps before a game has started do nothing.
		if (myViewPlayground.GetIsGameStarted())
		{
			// The new state is the opposite of the current one. Pausing removes the queued tick
			// and shows the play image; resuming posts a fresh tick one second out and shows the
			// pause image.
			boolean curNewIsPaused = myViewPlayground.GetIsGamePaused() == false;

			if (curNewIsPaused)
			{
				myHandlerGameTime.removeCallbacks(RunnableGameTime);
				myViewGameTimer.setBackgroundResource(R.drawable.button_play);
			}
			else
			{
				myHandlerGameTime.postDelayed(RunnableGameTime, 1000);
				myViewGameTimer.setBackgroundResource(R.drawable.button_pause);
			}

			myViewPlayground.SetGamePause(curNewIsPaused);
		}
	}

	
	private void doEndGame()
	{
		myViewPlayground.DoEndGame();
		// The round score is stored first, and the high score only rises; a tie leaves it
		// unchanged.
		statics.GameScore = myScore;
		
		if (myScore > statics.GameHighscore)
		{
			statics.GameHighscore = myScore;
		}

		myViewTimeUp.setVisibility(View.VISIBLE);
		myViewTimeUp.startAnimation(myAnimationTimeUp1);
	}

	
	private void animTimeUp2()
	{
		myViewTimeUp.clearAnimation();
		myViewTimeUp.startAnimation(myAnimationTimeUp2);
	}

	
	private void doTimeUp()
	{
		myViewTimeUp.clearAnimation();
		myViewTimeUp.setVisibility(View.GONE);

		myViewGameTimer.clearAnimation();
		myViewGameTimer.setVisibility(View.GONE);

		views.setTextViewText(R.id.tvPlaygroundScoreScore, String.valueOf(statics.GameScore));
		views.setTextViewText(R.id.tvPlaygroundScoreHighscore, String.valueOf(statics.GameHighscore));
		
		// Marks the score panel as current, so a recreated view shows the results instead of a
		// fresh game.
		statics.DoPlaygroundShow = false;
		
		doShowPlayground(false);
		doKeepScreenOn(false);
		
		// Passes a chance of 3, so the fullscreen ad is requested only when the random draw in
		// leadbolt returns 0.
		advertising.showFullscreen(this.getActivity(), 3);
	}

	
	private void doJewelsEarned(int inEarning)
	{
		// inEarning may be negative, and the score is kept at zero or above: 5 plus -8 gives -3,
		// which is raised to 0.
		myScore += inEarning;
		
		if (myScore < 0)
		{
			myScore = 0;
		}

		myTextViewScore.setText(String.valueOf(myScore));
	}
	
	
	private void killHandlerGameTime()
	{
		if (myHandlerGameTime != null)
		{
			myHandlerGameTime.removeCallbacks(RunnableGameTime);
			// Setting the handler to null makes a second call do nothing.
			myHandlerGameTime = null;
		}
	}
}
