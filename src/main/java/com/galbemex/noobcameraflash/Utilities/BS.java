/*
 * Forwards a text message to the B4A runtime log.
 */
package com.galbemex.noobcameraflash.Utilities;

import anywheresoftware.b4a.BA;

public class BS {

    public static void Log(String text){
        BA.Log(text);
    }
}
