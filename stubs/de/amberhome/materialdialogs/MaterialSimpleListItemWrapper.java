// Stand-in for the MaterialDialogs B4A library's MaterialSimpleListItemWrapper: one entry (icon and text) of a
// simple list dialog. The app only names it as the type of a _SimpleItemSelected parameter.
package de.amberhome.materialdialogs;

import anywheresoftware.b4a.AbsObjectWrapper;

public class MaterialSimpleListItemWrapper extends AbsObjectWrapper<CharSequence> {
}
