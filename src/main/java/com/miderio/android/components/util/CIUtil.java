/*
 * Builds a build label from BuildConfig's CI fields, using "dev" when no build number was written
 * and adding the branch and commit only on request.
 */
package com.miderio.android.components.util;

import com.miderio.android.components.BuildConfig;

/** Names the build from the CI values the build wrote into BuildConfig. */
public class CIUtil
{
    private static final int SHORT_COMMIT_LENGTH = 7;

    private CIUtil()
    {
    }

    /**
     * The CI build number (or "dev" for a build made outside CI); with {@code detailed}, followed
     * by the git branch and the short commit id, for example "281-master-9e2bafb".
     */
    public static String getBuildName(boolean detailed)
    {
        StringBuilder name = new StringBuilder(
                BuildConfig.BUILD_NUMBER != null ? String.valueOf(BuildConfig.BUILD_NUMBER) : "dev");
        if (detailed)
        {
            // A missing branch or commit is skipped together with its dash, so a label can be the
            // build number and commit alone.
            if (BuildConfig.GIT_BRANCH != null)
            {
                name.append('-').append(BuildConfig.GIT_BRANCH);
            }
            if (BuildConfig.GIT_COMMIT != null)
            {
                String commit = BuildConfig.GIT_COMMIT;
                // Commits longer than seven characters are cut to their first seven; shorter ones
                // are kept whole.
                name.append('-').append(commit.length() > SHORT_COMMIT_LENGTH
                        ? commit.substring(0, SHORT_COMMIT_LENGTH) : commit);
            }
        }
        return name.toString();
    }
}
