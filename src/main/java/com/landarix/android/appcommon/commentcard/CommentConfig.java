/*
 * Holds the quality-feedback configuration that the comment card and its follow-up dialog read,
 * with one instance shared through the application's object graph via get(). When Config reports
 * diet mode, the constructor builds a fixed config in code; otherwise it parses a packaged raw
 * JSON resource with the shared object mapper. A failed read only logs and leaves the config null.
 * updateQfConfig can later replace it with any non-null config. shouldDisplayCommentCard combines
 * the config's domain list and percentage to decide, on each call, whether a card appears.
 */
package com.landarix.android.appcommon.commentcard;

import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.bapi.model.qualityfeedback.QfAnswer;
import com.landarix.android.appcommon.bapi.model.qualityfeedback.QfConfig;
import com.landarix.android.appcommon.bapi.model.qualityfeedback.QfDisplayRules;
import com.landarix.android.appcommon.bapi.model.qualityfeedback.QfFollowupQuestion;
import com.landarix.android.appcommon.bapi.model.qualityfeedback.QfFreeFormQuestion;
import com.landarix.android.appcommon.bapi.model.qualityfeedback.QfInitialQuestion;
import com.landarix.android.appcommon.bapi.model.qualityfeedback.QfSubmission;
import com.landarix.android.vertical.common.util.JsonUtils;
import com.landarix.java.utils.Strings;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CommentConfig {
    private static final String LOG_TAG = "CommentConfig";

    /**
     * The config returned by getQfConfig. It is null when the packaged JSON could not be read,
     * which makes shouldDisplayCommentCard return false.
     */
    private QfConfig config;
    /**
     * Set only by updateWithTestConfig, and reset to null when reading that file fails.
     */
    private QfConfig devConfig;

    public static CommentConfig get() {
        return HoundApplication.getGraph().getCommentConfig();
    }

    public CommentConfig() {
        config = null;
        devConfig = null;

        if (Config.get().isOnDiet()) {
            config = createDietConfig();
        } else {
            try {
                final String json = Strings.convertStreamToString(
                        HoundApplication.getInstance()
                                .getResources()
                                .openRawResource(R.raw.quality_feedback_config));
                config = JsonUtils.getObjectMapper().readValue(json, QfConfig.class);

                Log.i(LOG_TAG, "Using packaged default QF config");
            } catch (IOException e) {
                // An IOException here is only logged, so config stays null and no card is shown.
                Log.e(LOG_TAG, e.getMessage());
            }
        }
    }

    public QfConfig getQfConfig() {
        return config;
    }

    /**
     * A null argument is ignored with a warning, so this method never clears a config that is
     * already loaded.
     */
    public void updateQfConfig(QfConfig config) {
        if (config == null) {
            Log.w(LOG_TAG, "The provided config is null. This is unacceptable.");
            return;
        }

        this.config = config;
        Log.i(LOG_TAG, "Updated QF config to the one returned by BH");
    }

    /**
     * Returns false when no config is loaded. With no display rules or an empty domains_in list,
     * every domain goes to the percentage check, which itself returns false when rules are
     * missing. Otherwise only a listed domain is checked. For example, domains_in [Weather] with
     * domain Music returns false without drawing a random number.
     */
    public boolean shouldDisplayCommentCard(String domain) {
        QfConfig qfConfig = getQfConfig();
        if (qfConfig == null) {
            return false;
        }
        QfDisplayRules rules = qfConfig.getDisplayRules();
        boolean shouldDisplay = false;
        if (rules == null || rules.getDomainsIn().isEmpty()) {
            shouldDisplay = evaluateDisplayProbability();
        } else {
            // if rules specifies domains_in, matching domains will be evaluated for probability
            if (rules.getDomainsIn().contains(domain)) {
                shouldDisplay = evaluateDisplayProbability();
            }
        }
        return shouldDisplay;
    }

    private void updateWithTestConfig() {
        // Read test QF JSON from external storage
        final String JSON_FILE_NAME = "qfjson.txt";
        // The file is read from the root of external storage, not from an app-specific directory.
        final File externalPrivateDir = Environment.getExternalStorageDirectory();
        final File testJson = new File(externalPrivateDir, JSON_FILE_NAME);
        // File.length returns 0 for a file that does not exist, so a missing file and an empty
        // file both show the error toast and load nothing.
        final long jsonFileLen = testJson.length();

        if (jsonFileLen <= 0) {
            Toast.makeText(HoundApplication.getInstance(), "Error reading test QF JSON", Toast.LENGTH_LONG).show();
        }

        if (jsonFileLen > 0) {
            try {
                FileReader jsonReader = new FileReader(testJson);

                // The buffer is sized from the file's byte length. One read may return fewer
                // chars; a toast and a log line then report it, and only the chars actually read
                // are parsed.
                char[] jsonBuff = new char[(int)jsonFileLen];
                final int numCharsRead = jsonReader.read(jsonBuff);
                if (numCharsRead != jsonFileLen) {
                    Toast.makeText(HoundApplication.getInstance(), "Incomplete read of test QF JSON", Toast.LENGTH_LONG).show();
                    Log.e(LOG_TAG, "Incomplete read of " + testJson + ". Read chars " + numCharsRead + " of " + jsonFileLen);
                }

                String testJsonStr = new String(jsonBuff, 0, numCharsRead);
                // On success both fields point at the parsed config. On any exception below,
                // devConfig is reset but config keeps its previous value.
                devConfig = JsonUtils.getObjectMapper().readValue(testJsonStr, QfConfig.class);
                // need to sync up config so that getQfConfig() returns the right thing.
                config = devConfig;
                Log.i(LOG_TAG, "Updated QF config to the one returned by BH");
                Toast.makeText(HoundApplication.getInstance(), "Using test QF JSON", Toast.LENGTH_SHORT).show();

            } catch (Exception e) {
                devConfig = null;
                Log.e(LOG_TAG, "Exception reading test QF Json", e);
                Toast.makeText(HoundApplication.getInstance(), "Exception reading test QF JSON", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The caller must already have checked that a config exists. Missing rules or a negative
     * percent give false, 0 gives false, and 100 gives true without a draw. Otherwise r is a whole
     * number from 0 to 99, so percent 30 shows the card when r is 0 to 29, about 30% of calls; any
     * percent above 100 always shows it.
     */
    private boolean evaluateDisplayProbability() {
        QfDisplayRules rules = getQfConfig().getDisplayRules();
        if (rules == null || rules.getPercent() < 0) {
            // this means no display rules, do not display anything. Safe option
            return false;
        }
        if (rules.getPercent() == 0) {
            return false;
        }
        if (rules.getPercent() == 100) {
            return true;
        }
        final int r = (int)(new Random().nextFloat() * 100);
        return r < rules.getPercent();
    }

    /**
     * Used in diet mode. Percent 100 with no domain list set makes every call reach the percentage
     * check and display. The Bad and Good answer types are the strings that the card's button and
     * thank-you lookups match against.
     */
    private QfConfig createDietConfig() {
        QfConfig dietConfig = new QfConfig();
        QfDisplayRules displayRule = new QfDisplayRules();
        displayRule.setPercent(100);
        dietConfig.setDisplayRules(displayRule);

        QfInitialQuestion initQ = new QfInitialQuestion();
        initQ.setQuestion("Satisfied with the result?");
        QfAnswer answer = new QfAnswer();
        answer.setType("Bad");
        answer.setDisplayText("No");
        answer.setLogLabel("bad");
        QfAnswer answer2 = new QfAnswer();
        answer2.setType("Good");
        answer2.setDisplayText("Yes");
        answer2.setLogLabel("good");
        List<QfAnswer> answers = new ArrayList<>();
        answers.add(answer);
        answers.add(answer2);
        initQ.setAnswers(answers);
        dietConfig.setInitialQuestion(initQ);

        // Follow-up answers carry only display text and a log label, the two fields the dialog
        // reads. The single image URL makes the dialog choose its image layout.
        QfFollowupQuestion followupQ = new QfFollowupQuestion();
        followupQ.setQuestion("What went wrong?");
        List<String> imageUrls = new ArrayList<>();
        imageUrls.add("http://static.cdn.example/h/images/s/qf_coffee.png");
        followupQ.setImageUrls(imageUrls);
        QfAnswer answer3 = new QfAnswer();
        answer3.setDisplayText("Hound didn't get the words I said right.");
        answer3.setLogLabel("wrongTranscription");
        QfAnswer answer4 = new QfAnswer();
        answer4.setDisplayText("Hound got the words I said right, but I'm not satisfied with the result.");
        answer4.setLogLabel("betterResult");
        List<QfAnswer> answers2 = new ArrayList<>();
        answers2.add(answer3);
        answers2.add(answer4);
        followupQ.setAnswers(answers2);
        dietConfig.setFollowupQuestion(followupQ);

        // Including the free-form field makes the dialog show its text box, and this log label is
        // what getSelectedReason appends.
        QfFreeFormQuestion freeformQ = new QfFreeFormQuestion();
        freeformQ.setIncludeFreeForm(true);
        freeformQ.setFreeFormHint("Optional comments or suggestions");
        freeformQ.setLogLabel("freeForm");
        dietConfig.setFreeFormQuestion(freeformQ);

        // Thank-you answers need only a type and display text, since showCommentSubmitMessage
        // reads nothing else from them.
        QfSubmission submis = new QfSubmission();
        QfAnswer answer5 = new QfAnswer();
        answer5.setType("Bad");
        answer5.setDisplayText("Sorry this wasn't right. Your input will help improve future responses.");
        QfAnswer answer6 = new QfAnswer();
        answer6.setType("Good");
        answer6.setDisplayText("Thanks! Your input will help improve future responses");
        List<QfAnswer> answers3 = new ArrayList<>();
        answers3.add(answer5);
        answers3.add(answer6);
        submis.setAnswers(answers3);
        dietConfig.setSubmissionThankYou(submis);

        return dietConfig;
    }
}
