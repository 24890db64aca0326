/*
 * Declares an empty class in the email view package with no members.
 */
package com.landarix.android.vertical.email.view;

public class SingleAddressContactRow {
}
