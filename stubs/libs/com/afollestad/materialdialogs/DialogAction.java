// Stand-in for material-dialogs 0.9.x (com.afollestad.materialdialogs): the dialog's button kinds; written from the app's calls.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
