/*
 * Runs a question-and-answer prize game. A background thread downloads a JSON question list and
 * fills parallel lists of questions, options, answer codes and IDs, then hands off to a
 * main-thread Handler that shows the first question and closes the loading dialog. Each option
 * button asks for confirmation. A correct answer takes the next prize name and opens a dialog that
 * advances a shared set of index counters and moves the highlighted prize row; a wrong answer
 * names the right option and opens the Prizes screen with the last prize won. Two one-shot hints,
 * 50/50 and poll, read the current answer code, while banner and interstitial ad libraries are set
 * up alongside.
 */
package com.ixvoro.gk.quiz.mind.game.winprizes;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ixvoro.gk.quiz.mind.game.winprizes.quiz.kbc.Json.AllWebservice;
import com.ixvoro.gk.quiz.mind.game.winprizes.quiz.kbc.Json.URLS;
import com.ixvoro.gk.quiz.mind.game.winprizes.quiz.kbc.custom.dialog.CustomDialog;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity {
    private TextView txt_Question;
    /**
     * Script name appended to URLS.webservice_path to form the address the question list is
     * fetched from.
     */
    private String KBC_PHP = "KBC.php";
    /**
     * Question_ID, Question, the four option lists and Answer are filled in the same order by the
     * loader thread, so one index picks a question, its options, its answer code and its ID;
     * WinPrizes instead holds the prize names in ladder order and is indexed by Win.
     */
    private ArrayList<String> Question_ID, Question, OptionA, OptionB, OptionC, OptionD, Answer,WinPrizes;
    private int I, Q, A, B, C, D, Ans;
    private Button btn_OptionA, btn_OptionB, btn_OptionC, btn_OptionD, btn_fifty, btn_Poll, btn_quit;
    private String Poll_Answer;
    /**
     * Loading dialog from onCreate; dismissed by the handler once the first question is on screen,
     * by the loader thread on a parse error, or at once when the connectivity check fails.
     */
    ProgressDialog dialog;
    /**
     * Drawable IDs for fourteen prize images, listed in the same order as the WinPrizes names.
     */
    Integer[] WinPrize = {R.drawable.prize1, R.drawable.prize2, R.drawable.prize3, R.drawable.prize4, R.drawable.prize5, R.drawable.prize6, R.drawable.prize7, R.drawable.prize8, R.drawable.prize9, R.drawable.prize10, R.drawable.prize11, R.drawable.prize12, R.drawable.prize13, R.drawable.prize14};
    /**
     * Count of correct answers so far; read as the WinPrizes index before it is incremented, so
     * after n correct answers Final_Prize is WinPrizes.get(n - 1).
     */
    private int Win = 0;
    /**
     * Final_Prize stays null until the first correct answer, and the wrong-answer dialog checks
     * for that null to send "0" instead.
     */
    private String Final_Answer = "0", Final_Prize;
    /**
     * Captured activity context for code that needs a Context reference.
     */
    final Context context = this;
    /**
     * One row per prize step, matched to the WinPrizes order: the current step's row is painted
     * blue and the previous one reset to black as questions advance.
     */
    private LinearLayout Linear_Prize_Highlight1, Linear_Prize_Highlight2, Linear_Prize_Highlight3, Linear_Prize_Highlight4, Linear_Prize_Highlight5, Linear_Prize_Highlight6, Linear_Prize_Highlight7, Linear_Prize_Highlight8, Linear_Prize_Highlight9, Linear_Prize_Highlight10, Linear_Prize_Highlight11, Linear_Prize_Highlight12, Linear_Prize_Highlight13, Linear_Prize_Highlight14;
    // Interstitital Ad //
    private StartAppAd startAppAds = new StartAppAd(this);
    /**
     * Banner view found in onCreate, which then loads an ad request into it.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, so it is placed first
        // here.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);//will hide the title
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); // hide status bar
        // Views are only available through findViewById after this layout is set, so every lookup
        // below depends on this call coming first.
        setContentView(R.layout.activity_main);

        // Start App Ads //
        StartAppSDK.init(this, getResources().getString(R.string.App_ID), true);

        // Option, hint and quit buttons are kept as fields because the listeners and dialogs below
        // change their text, clickability and background.
        btn_OptionA = findViewById(R.id.optionA);
        btn_OptionB = findViewById(R.id.optionB);
        btn_OptionC = findViewById(R.id.optionC);
        btn_OptionD = findViewById(R.id.optionD);
        btn_fifty = findViewById(R.id.btn_fifty_fifty);
        btn_Poll = findViewById(R.id.btn_swaping);
        btn_quit = findViewById(R.id.btn_quit);
        txt_Question = findViewById(R.id.question_name);
        Linear_Prize_Highlight1 = findViewById(R.id.linear1);
        Linear_Prize_Highlight2 = findViewById(R.id.linear2);
        Linear_Prize_Highlight3 = findViewById(R.id.linear3);
        Linear_Prize_Highlight4 = findViewById(R.id.linear4);
        Linear_Prize_Highlight5 = findViewById(R.id.linear5);
        Linear_Prize_Highlight6 = findViewById(R.id.linear6);
        Linear_Prize_Highlight7 = findViewById(R.id.linear7);
        Linear_Prize_Highlight8 = findViewById(R.id.linear8);
        Linear_Prize_Highlight9 = findViewById(R.id.linear9);
        Linear_Prize_Highlight10 = findViewById(R.id.linear10);
        Linear_Prize_Highlight11 = findViewById(R.id.linear11);
        Linear_Prize_Highlight12 = findViewById(R.id.linear12);
        Linear_Prize_Highlight13 = findViewById(R.id.linear13);
        Linear_Prize_Highlight14 = findViewById(R.id.linear14);
        // The lists must exist before the loader thread starts adding to them further down.
        Question = new ArrayList<String>();
        OptionA = new ArrayList<String>();
        OptionB = new ArrayList<String>();
        OptionC = new ArrayList<String>();
        OptionD = new ArrayList<String>();
        Answer = new ArrayList<String>();
        Question_ID = new ArrayList<String>();
        WinPrizes = new ArrayList<String>();

        // Prize ladder in question order: index 0 is won for the first correct answer and index 13
        // for the fourteenth.
        WinPrizes.add("DVD Player");
        WinPrizes.add("Microwave Oven");
        WinPrizes.add("Laser Printer");
        WinPrizes.add("Washing Machine");
        WinPrizes.add("Camera");
        WinPrizes.add("Play Station");
        WinPrizes.add("Refrigerator");
        WinPrizes.add("Smart TV");
        WinPrizes.add("Mobile Phone");
        WinPrizes.add("Air Conditioner");
        WinPrizes.add("Laptop");
        WinPrizes.add("Sound System");
        WinPrizes.add("Sports Bike");
        WinPrizes.add("Sports Car");

        // The first prize row starts highlighted because the first question, Q = 0, belongs to it.
        Linear_Prize_Highlight1.setBackgroundColor(Color.parseColor("#0000FF"));
        // Indeterminate loading dialog that cannot be cancelled by the user; it stays until the
        // handler shows the first question.
        dialog = ProgressDialog.show(MainActivity.this, "", "Please Wait......", true); // Loading Dilog
        // Loading starts only when the connectivity check passes; otherwise the error alert
        // appears and the loading dialog is removed so the alert is the only thing left to answer.
        if (Internet_Check.checkInternetConnection(getApplicationContext())) {
            // Network fetch and JSON parsing run on a separate thread, and their results reach the
            // UI through KBC_Handler.
            new KBC_Questions().start();
        } else {
            Alert_dialog();
            dialog.dismiss();
        }
        btn_fifty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Log.v("log_tag", "Click");

                // Confirmation dialog so the hint is used only after an explicit Yes.
                CustomDialog.Builder builder = new CustomDialog.Builder(MainActivity.this);
                builder.setTitle("Hint");
                builder.setMessage("Are you sure do you want to Use 50/50?");
                // Add the buttons
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();

                                }
                            }
                );
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                // The hint is spent as soon as Yes is pressed: the button gets the
                                // crossed-out background and stops taking clicks, so it works once
                                // per game.
                                btn_fifty.setBackgroundResource(R.drawable.cancel_fifty);
                                btn_fifty.setClickable(false);
                                // Two wrong options are blanked and disabled for each answer code;
                                // for example, code "3" (option C) clears D and A and leaves B
                                // beside C. A code outside "1" to "4" matches no branch, so no
                                // option changes although the hint is still used up.
                                if (Answer.get(Ans).equals("1")) {
                                    btn_OptionB.setText("");
                                    btn_OptionB.setClickable(false);
                                    btn_OptionD.setText("");
                                    btn_OptionD.setClickable(false);
                                } else if (Answer.get(Ans).equals("2")) {
                                    btn_OptionA.setText("");
                                    btn_OptionA.setClickable(false);
                                    btn_OptionC.setText("");
                                    btn_OptionC.setClickable(false);

                                } else if (Answer.get(Ans).equals("3")) {
                                    btn_OptionD.setText("");
                                    btn_OptionD.setClickable(false);
                                    btn_OptionA.setText("");
                                    btn_OptionA.setClickable(false);

                                } else if (Answer.get(Ans).equals("4")) {
                                    btn_OptionB.setText("");
                                    btn_OptionB.setClickable(false);
                                    btn_OptionC.setText("");
                                    btn_OptionC.setClickable(false);
                                }
                            }
                        }
                );
                Dialog dialog = builder.create();
                // Not cancelable, so the user must press Yes or No; the back key cannot dismiss
                // it.
                dialog.setCancelable(false);
                dialog.show();

            }
        });

        btn_Poll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Same confirmation pattern as the 50/50 hint, ending in a result dialog instead
                // of hiding options.
                CustomDialog.Builder builder = new CustomDialog.Builder(MainActivity.this);
                builder.setTitle("Hint");
                builder.setMessage("Are you sure do you want to Use Poll?");
                // Add the buttons
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();

                                }
                            }
                );
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                // Marked as used before the answer is shown, which keeps the poll
                                // to a single use per game.
                                btn_Poll.setClickable(false);
                                btn_Poll.setBackgroundResource(R.drawable.cancel_poll);

                                Log.v("log_tag", "Poll " + Answer.get(Ans));

                                // Maps answer code "1" to "4" onto letters A to D for the message;
                                // any other code opens no result dialog.
                                if (Answer.get(Ans).equals("1")) {
                                    showPollQuestionDialog("Poll Answer", "      Your Poll Answer should be A ", "OK");

                                } else if (Answer.get(Ans).equals("2")) {
                                    showPollQuestionDialog("Poll Answer", "      Your Poll Answer should be B ", "OK");
                                } else if (Answer.get(Ans).equals("3")) {
                                    showPollQuestionDialog("Poll Answer", "      Your Poll Answer should be C ", "OK");
                                } else if (Answer.get(Ans).equals("4")) {
                                    showPollQuestionDialog("Poll Answer", "      Your Poll Answer should be D ", "OK");

                                }
                            }
                        }
                );
                // Not cancelable, matching the other hint, so only Yes or No closes it.
                Dialog dialog = builder.create();
                dialog.setCancelable(false);
                dialog.show();

            }
        });


        // Quit closes the screen directly without opening the Prizes screen, so no prize value is
        // passed on.
        btn_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                MainActivity.this.finish();

            }
        });

        // Confirms option A; the code that marks A as correct is "1".
        btn_OptionA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                btn_OptionA.setClickable(true);
                btn_OptionB.setClickable(true);
                btn_OptionC.setClickable(true);
                btn_OptionD.setClickable(true);

                // Same freeze dialog is built by all four option buttons, each differing only in
                // the answer code it compares against.
                CustomDialog.Builder builder = new CustomDialog.Builder(MainActivity.this);
                builder.setTitle("Freeze Your Answer");
                builder.setMessage("Are you sure do you want to Freeze this Answer?");
                // Add the buttons
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();

                                }
                            }
                );
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The confirmation is closed first so the result dialog opened
                                // next is the only one on screen.
                                dialog.dismiss();
                                // A match takes the prize at index Win and then advances Win; on
                                // the first question Win is 0, so Final_Prize becomes "DVD Player"
                                // and Win becomes 1.
                                if (Answer.get(Ans).equals("1")) {
                                    Final_Prize = WinPrizes.get(Win++);
                                    Log.v("log_tag", "Right " + Final_Prize);
                                    // Q below 13 means more questions remain, so the button reads
                                    // "Next Question"; at Q = 13, the fourteenth question, it
                                    // reads "You Win" and the dialog ends the game on the Prizes
                                    // screen.
                                    if (Q < 13) {

                                        showCongratulationsQuestionDialog("Congratulations", "Congratulations... You win ' " + Final_Prize + " '", "Next Question");
                                    } else {
                                        showCongratulationsQuestionDialog("Congratulations", "Congratulations... You win ' " + Final_Prize + " '", "You Win");
                                    }
                                } else {
                                    // On a miss, the correct option's text is looked up from the
                                    // answer code so the dialog can name it; option lists are read
                                    // at the same index as the answer.
                                    if (Answer.get(Ans).equals("1")) {
                                        Log.v("log_tag", "Answer Right is " + OptionA.get(A));
                                        showSorryQuestionDialog("Sorry.. Wrong Answer", "Sorry...Your Answer is Wrong. Right Answer is ' " + OptionA.get(A) + " '", "OK");
                                    } else if (Answer.get(Ans).equals("2")) {
                                        Log.v("log_tag", "Answer Right is " + OptionB.get(B));
                                        showSorryQuestionDialog("Sorry.. Wrong Answer", "Sorry...Your Answer is Wrong. Right Answer is ' " + OptionB.get(B) + " '", "OK");
                                    } else if (Answer.get(Ans).equals("3")) {
                                        Log.v("log_tag", "Answer Right is " + OptionC.get(C));
                                        showSorryQuestionDialog("Sorry.. Wrong Answer", "Sorry...Your Answer is Wrong. Right Answer is ' " + OptionC.get(C) + " '", "OK");
                                    } else if (Answer.get(Ans).equals("4")) {
                                        Log.v("log_tag", "Answer Right is " + OptionD.get(D));
                                        showSorryQuestionDialog("Sorry.. Wrong Answer", "Sorry...Your Answer is Wrong. Right Answer is ' " + OptionD.get(D) + " '", "OK");
                                    }
                                    // Final_Prize here still holds the prize from the last correct
                                    // answer, or null when none was correct yet.
                                    Log.v("log_tag", "Wrong " + Final_Prize);
                                }
                            }
                        }
                );
                // Not cancelable, so the answer is frozen or withdrawn only through Yes or No.
                Dialog dialog = builder.create();
                dialog.setCancelable(false);
                dialog.show();

            }
        });


        // Same flow as option A, with "2" as the code for a correct B.
        btn_OptionB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                btn_OptionA.setClickable(true);
                btn_OptionB.setClickable(true);
                btn_OptionC.setClickable(true);
                btn_OptionD.setClickable(true);

                CustomDialog.Builder builder = new CustomDialog.Builder(MainActivity.this);
                builder.setTitle("Freeze Your Answer");
                builder.setMessage("Are you sure do you want to Freeze this Answer?");
                // Add the buttons
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();

                                }
                            }
                );
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                // Only code "2" counts as correct for B; every other code leads to
                                // the wrong-answer dialog.
                                if (Answer.get(Ans).equals("2")) {
                                    Final_Prize = WinPrizes.get(Win++);
                                    Log.v("log_tag", "Right " + Final_Prize);
                                    // Same bound as option A: below 13 the game continues, at 13
                                    // it is the final question.
                                    if (Q < 13) {
                                        showCongratulationsQuestionDialog("Congratulations", "Congratulations... You win ' " + Final_Prize + " '", "Next Question");
                                    } else {

                                        showCongratulationsQuestionDialog("Congratulations", "Congratulations... You win ' " + Final_Prize + " '", "You Win");
                                    }

                                } else {

                                    // The correct option is named from the answer code, whichever
                                    // option the user actually chose.
                                    if (Answer.get(Ans).equals("1")) {
                                        Log.v("log_tag", "Answer Right is " + OptionA.get(A));
                                        showSorryQuestionDialog("Sorry.. Wrong Answer", "Sorry...Your Answer is Wrong. Right Answer is ' " + OptionA.get(A) + " '", "OK");
                                    } else if (Answer.get(Ans).equals("2")) {
                                        Log.v("log_tag", "Answer Right is " + OptionB.get(B));
                                        showSorryQuestionDialog("Sorry.. Wrong Answer", "Sorry...Your Answer is Wrong. Right Answer is ' " + OptionB.get(B) + " '", "OK");
                                    } else if (Answer.get(Ans).equals("3")) {
                                        Log.v("log_tag", "Answer Right is " + OptionC.get(C));
                                        showSorryQuestionDialog("Sorry.. Wrong Answer", "Sorry...Your Answer is Wrong. Right Answer is ' " + OptionC.get(C) + " '", "OK");
                                    } else if (Answer.get(Ans).equals("4")) {
                                        Log.v("log_tag", "Answer Right is " + OptionD.get(D));
                                        showSorryQuestionDialog("Sorry.. Wrong Answer", "Sorry...Your Answer is Wrong. Right Answer is ' " + OptionD.get(D) + " '", "OK");
                                    }
                                    Log.v("log_tag", "Wrong " + Final_Prize);
                                }
                            }
                        }
                );
                Dialog dialog = builder.create();
                dialog.setCancelable(false);
                dialog.show();

            }
        });


        // Same flow as option A, with "3" as the code for a correct C.
        btn_OptionC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                btn_OptionA.setClickable(true);
                btn_OptionB.setClickable(true);
                btn_OptionC.setClickable(true);
                btn_OptionD.setClickable(true);

                CustomDialog.Builder builder = new CustomDialog.Builder(MainActivity.this);
                builder.setTitle("Freeze Your Answer");
                builder.setMessage("Are you sure do you want to Freeze this Answer?");
                // Add the buttons
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();

                                }
                            }
                );
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                // Only code "3" counts as correct for C.
                                if (Answer.get(Ans).equals("3")) {
                                    Final_Prize = WinPrizes.get(Win++);
                                    Log.v("log_tag", "Right " + Final_Prize);
                                    if (Q < 13) {

                                        showCongratulationsQuestionDialog("Congratulations", "Congratulations... You win ' " + Final_Prize + " '", "Next Question");
                                    } else {

                                        showCongratulationsQuestionDialog("Congratulations", "Congratulations... You win ' " + Final_Prize + " '", "You Win");
                                    }
                                } else {
                                    if (Answer.get(Ans).equals("1")) {
                                        Log.v("log_tag", "Answer Right is " + OptionA.get(A));
                                        showSorryQuestionDialog("Sorry.. Wrong Answer", "Sorry...Your Answer is Wrong. Right Answer is ' " + OptionA.get(A) + " '", "OK");
                                    } else if (Answer.get(Ans).equals("2")) {
                                        Log.v("log_tag", "Answer Right is " + OptionB.get(B));
                                        showSorryQuestionDialog("Sorry.. Wrong Answer", "Sorry...Your Answer is Wrong. Right Answer is ' " + OptionB.get(B) + " '", "OK");
                                    } else if (Answer.get(Ans).equals("3")) {
                                        Log.v("log_tag", "Answer Right is " + OptionC.get(C));
                                        showSorryQuestionDialog("Sorry.. Wrong Answer", "Sorry...Your Answer is Wrong. Right Answer is ' " + OptionC.get(C) + " '", "OK");
                                    } else if (Answer.get(Ans).equals("4")) {
                                        Log.v("log_tag", "Answer Right is " + OptionD.get(D));
                                        showSorryQuestionDialog("Sorry.. Wrong Answer", "Sorry...Your Answer is Wrong. Right Answer is ' " + OptionD.get(D) + " '", "OK");
                                    }
                                    Log.v("log_tag", "Wrong " + Final_Prize);
                                }
                            }
                        }
                );
                Dialog dialog = builder.create();
                dialog.setCancelable(false);
                dialog.show();
            }
        });


        // Same flow as option A, with "4" as the code for a correct D.
        btn_OptionD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                btn_OptionA.setClickable(true);
                btn_OptionB.setClickable(true);
                btn_OptionC.setClickable(true);
                btn_OptionD.setClickable(true);

                CustomDialog.Builder builder = new CustomDialog.Builder(MainActivity.this);
                builder.setTitle("Freeze Your Answer");
                builder.setMessage("Are you sure do you want to Freeze this Answer?");
                // Add the buttons
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();

                                }
                            }
                );
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                // Only code "4" counts as correct for D.
                                if (Answer.get(Ans).equals("4")) {
                                    Final_Prize = WinPrizes.get(Win++);
                                    Log.v("log_tag", "Right " + Final_Prize);
                                    if (Q < 13) {
                                        showCongratulationsQuestionDialog("Congratulations", "Congratulations... You win ' " + Final_Prize + " '", "Next Question");
                                    } else {
                                        showCongratulationsQuestionDialog("Congratulations", "Congratulations... You win ' " + Final_Prize + " '", "You Win");

                                    }
                                } else {
                                    if (Answer.get(Ans).equals("1")) {
                                        Log.v("log_tag", "Answer Right is " + OptionA.get(A));
                                        showSorryQuestionDialog("Sorry.. Wrong Answer", "Sorry...Your Answer is Wrong. Right Answer is ' " + OptionA.get(A) + " '", "OK");
                                    } else if (Answer.get(Ans).equals("2")) {
                                        Log.v("log_tag", "Answer Right is " + OptionB.get(B));
                                        showSorryQuestionDialog("Sorry.. Wrong Answer", "Sorry...Your Answer is Wrong. Right Answer is ' " + OptionB.get(B) + " '", "OK");
                                    } else if (Answer.get(Ans).equals("3")) {
                                        Log.v("log_tag", "Answer Right is " + OptionC.get(C));
                                        showSorryQuestionDialog("Sorry.. Wrong Answer", "Sorry...Your Answer is Wrong. Right Answer is ' " + OptionC.get(C) + " '", "OK");
                                    } else if (Answer.get(Ans).equals("4")) {
                                        Log.v("log_tag", "Answer Right is " + OptionD.get(D));
                                        showSorryQuestionDialog("Sorry.. Wrong Answer", "Sorry...Your Answer is Wrong. Right Answer is ' " + OptionD.get(D) + " '", "OK");
                                    }
                                    Log.v("log_tag", "Wrong " + Final_Prize);
                                }
                            }
                        }
                );
                Dialog dialog = builder.create();
                dialog.setCancelable(false);
                dialog.show();
            }
        });
        // Google Ad Mob Banner Ads

        mAdView = findViewById(R.id.adView);
        // Builds a default AdMob request for the banner found above.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    /**
     * Shows the result of a correct answer; its single button either moves to the next question
     * or, after the last one, ends the game on the Prizes screen. The button label is chosen by
     * the caller, but the branch taken here depends only on Q.
     */
    private void showCongratulationsQuestionDialog(String title, String message, String msg) {
        CustomDialog.Builder builder = new CustomDialog.Builder(MainActivity.this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(msg, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                // Same bound as the callers use, so the label and the action agree: Q below 13
                // advances, otherwise the game ends.
                if (Q < 13) {
                    // Each pre-increment moves a counter to the next entry before reading it, so
                    // every list needs an entry at the new index; a full game reads indices 0 to
                    // 13.
                    txt_Question.setText(Question.get(++Q));
                    btn_OptionA.setText(OptionA.get(++A));
                    btn_OptionB.setText(OptionB.get(++B));
                    btn_OptionC.setText(OptionC.get(++C));
                    btn_OptionD.setText(OptionD.get(++D));
                    Log.v("log_tag", "Answer " + Answer.get(++Ans));
                    Log.v("log_tag", "Question Number " + Q);

                    // Q is now the new question's index, so row Q goes back to black and row Q + 1
                    // turns blue; for example, moving to Q = 5 resets row 5 and highlights row 6.
                    if (Q == 1) {
                        Linear_Prize_Highlight1.setBackgroundColor(Color.parseColor("#000000"));
                        Linear_Prize_Highlight2.setBackgroundColor(Color.parseColor("#0000FF"));

                    } else if (Q == 2) {
                        Linear_Prize_Highlight2.setBackgroundColor(Color.parseColor("#000000"));
                        Linear_Prize_Highlight3.setBackgroundColor(Color.parseColor("#0000FF"));
                    } else if (Q == 3) {
                        Linear_Prize_Highlight3.setBackgroundColor(Color.parseColor("#000000"));
                        Linear_Prize_Highlight4.setBackgroundColor(Color.parseColor("#0000FF"));
                    } else if (Q == 4) {
                        Linear_Prize_Highlight4.setBackgroundColor(Color.parseColor("#000000"));
                        Linear_Prize_Highlight5.setBackgroundColor(Color.parseColor("#0000FF"));

                    } else if (Q == 5) {
                        Linear_Prize_Highlight5.setBackgroundColor(Color.parseColor("#000000"));
                        Linear_Prize_Highlight6.setBackgroundColor(Color.parseColor("#0000FF"));
                    } else if (Q == 6) {
                        Linear_Prize_Highlight6.setBackgroundColor(Color.parseColor("#000000"));
                        Linear_Prize_Highlight7.setBackgroundColor(Color.parseColor("#0000FF"));
                    } else if (Q == 7) {
                        Linear_Prize_Highlight7.setBackgroundColor(Color.parseColor("#000000"));
                        Linear_Prize_Highlight8.setBackgroundColor(Color.parseColor("#0000FF"));
                    } else if (Q == 8) {
                        Linear_Prize_Highlight8.setBackgroundColor(Color.parseColor("#000000"));
                        Linear_Prize_Highlight9.setBackgroundColor(Color.parseColor("#0000FF"));
                    } else if (Q == 9) {
                        Linear_Prize_Highlight9.setBackgroundColor(Color.parseColor("#000000"));
                        Linear_Prize_Highlight10.setBackgroundColor(Color.parseColor("#0000FF"));

                    } else if (Q == 10) {
                        Linear_Prize_Highlight10.setBackgroundColor(Color.parseColor("#000000"));
                        Linear_Prize_Highlight11.setBackgroundColor(Color.parseColor("#0000FF"));

                    } else if (Q == 11) {
                        Linear_Prize_Highlight11.setBackgroundColor(Color.parseColor("#000000"));
                        Linear_Prize_Highlight12.setBackgroundColor(Color.parseColor("#0000FF"));

                    } else if (Q == 12) {
                        Linear_Prize_Highlight12.setBackgroundColor(Color.parseColor("#000000"));
                        Linear_Prize_Highlight13.setBackgroundColor(Color.parseColor("#0000FF"));

                    } else if (Q == 13) {
                        Linear_Prize_Highlight13.setBackgroundColor(Color.parseColor("#000000"));
                        Linear_Prize_Highlight14.setBackgroundColor(Color.parseColor("#0000FF"));
                    }
                    Log.v("log_tag", "ID " + Question_ID.get(++I));
                } else {
                    Log.v("log_tag", "Final Wining Prize ");
                    // After the last question the prize from the final correct answer goes to
                    // Prizes under the "Prize" extra, and this screen is finished so it leaves the
                    // back stack.
                    Intent intent = new Intent(MainActivity.this, Prizes.class);
                    intent.putExtra("Prize", Final_Prize);
                    startActivity(intent);

                    MainActivity.this.finish();
                }
            }
        });
        // Not cancelable, so the game only moves on through the button.
        Dialog dialog1 = builder.create();
        dialog1.setCancelable(false);
        dialog1.show();

    }


    /**
     * Ends the game after a wrong answer: whatever its label, the button opens Prizes with the
     * last prize won, or the string "0" when no answer was correct yet, and then closes this
     * screen.
     */
    private void showSorryQuestionDialog(String title, String message, String msg) {
        CustomDialog.Builder builder = new CustomDialog.Builder(MainActivity.this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(msg, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                // Null means no correct answer was given in this game, since only a correct answer
                // assigns Final_Prize.
                if (Final_Prize != null) {
                    Log.v("log_tag", "Final " + Final_Prize);
                    Intent intent = new Intent(MainActivity.this, Prizes.class);
                    intent.putExtra("Prize", Final_Prize);
                    startActivity(intent);
                    MainActivity.this.finish();
                } else {
                    Intent intent = new Intent(MainActivity.this, Prizes.class);
                    // Sends the text "0" under the same "Prize" key, so Prizes always receives a
                    // string extra.
                    intent.putExtra("Prize", String.valueOf(0));
                    startActivity(intent);
                    MainActivity.this.finish();
                }
            }
        });
        // Not cancelable, so leaving the game always goes through the button above.
        Dialog dialog1 = builder.create();
        dialog1.setCancelable(false);
        dialog1.show();
    }

    /**
     * Created with the activity on the main thread, so messages sent from the loader thread are
     * handled here on the UI thread, where views may be changed.
     */
    final Handler KBC_Handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 0 means loading finished; all counters are still 0, so this shows the first
            // entry of each list, which needs at least one loaded question.
            if (msg.what == 0) {
                txt_Question.setText(Question.get(Q));
                btn_OptionA.setText(OptionA.get(A));
                btn_OptionB.setText(OptionB.get(B));
                btn_OptionC.setText(OptionC.get(C));
                btn_OptionD.setText(OptionD.get(D));
                Log.v("log_tag", "Answer  - - -  " + Answer.get(Ans));
                Log.v("log_tag", "QuestionID  - - -  " + Question_ID.get(I));

                // The loading dialog closes only after the first question and options are on
                // screen.
                dialog.dismiss();

            }
        }
    };

    /**
     * Loader thread: fetches the JSON array and appends each object's fields to the parallel lists
     * in one pass, so entry i of every list comes from the same object.
     */
    class KBC_Questions extends Thread {
        @Override
        public void run() {
            try {
                // The full address is the shared base path plus KBC_PHP.
                JSONArray mArray = AllWebservice.getJSONfromURL(URLS.webservice_path + KBC_PHP);
                for (int i = 0; i < mArray.length(); i++) {

                    JSONObject mJSONObject = mArray.optJSONObject(i);
                    // Loading stops at the first entry that is not a JSON object; entries already
                    // added are kept.
                    if (mJSONObject == null) {
                        break;
                    }

                    // getString throws JSONException when a key is missing, which jumps to the
                    // catch below; fields of that object read before the missing key have already
                    // been added.
                    Question_ID.add(mJSONObject.getString("QuestionID"));
                    Question.add(mJSONObject.getString("Question"));
                    OptionA.add(mJSONObject.getString("OptionA"));
                    OptionB.add(mJSONObject.getString("OptionB"));
                    OptionC.add(mJSONObject.getString("OptionC"));
                    OptionD.add(mJSONObject.getString("OptionD"));
                    Answer.add(mJSONObject.getString("Answer"));

                }
                // Sent only after every entry is added, so the handler reads fully built lists.
                KBC_Handler.sendEmptyMessage(0);

            } catch (JSONException e) {
                Log.e("log_tag", "Error parsing data " + e.toString());
                dialog.dismiss();
            }
        }
    }

    /**
     * Connection error alert shown when the connectivity check fails in onCreate.
     */
    private void Alert_dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setTitle("Connection Error");
        builder.setMessage("Please Check your internet connection");

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // OK closes the activity, since no questions were loaded to play.
                MainActivity.this.finish();
            }
        });
        builder.show();
    }

    /**
     * Informational dialog with a single button that only dismisses it; used to show the poll
     * result without changing game state.
     */
    private void showPollQuestionDialog(String title, String message, String msg) {
        CustomDialog.Builder builder = new CustomDialog.Builder(MainActivity.this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(msg, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        Dialog dialog1 = builder.create();
        // Not cancelable, so the poll result is closed only through its button.
        dialog1.setCancelable(false);
        dialog1.show();
    }


}
