// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served here. The chart's description corner; it carries no text here, so it draws nothing.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
