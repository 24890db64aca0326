/*
 * Model for one remote JSON entry with mutable, defaulted fields, so it can be built empty and
 * filled in. toString joins id, title and description with commas, and the companion reads the
 * first and second fields back out.
 */
package com.landarix.android.two.remotejson.model

class RemoteJson(var id: String = "", var title: String = "", var description: String = "") {
    companion object {
        /**
         * For "a,b,c" returns "a"; null or empty input returns "".
         */
        @JvmStatic fun getIdFromString(csvString: String?): String {
            csvString?.let {
                if (!csvString.isEmpty()) {
                    val idAndTitle = csvString.split(",")
                    if (!idAndTitle.isEmpty()) {
                        return idAndTitle[0]
                    }
                }
            }

            return ""
        }

        @JvmStatic fun getTitleFromString(csvString: String?): String {
            csvString?.let {
                if (!csvString.isEmpty()) {
                    val idAndTitle = csvString.split(",")
                    // Input without a comma, e.g. "a", splits into one part, so the title is "".
                    if (idAndTitle.size >= 2) {
                        return idAndTitle[1]
                    }
                }
            }

            return ""
        }
    }

    override fun toString(): String {
        return "$id,$title,$description"
    }
}
