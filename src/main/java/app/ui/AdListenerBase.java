/*
 * Empty subclass of b_2: the constructor ignores its context, and c() and e() do nothing.
 */
package app.ui;

import android.content.Context;

import b.b.b.a.a.b_2;

public class AdListenerBase extends b_2{

	public AdListenerBase(Context appContext) {
		
	}
	
	@Override
	public void c() {
		
	}
	@Override
	public void e(){
		
	}
}
