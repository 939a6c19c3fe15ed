/*
 * Stream opener returning gfx/policesiren.png from the activity's assets, opening a new stream on
 * each call.
 */
package com.privanex.stungun;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class SirenImageOpener implements IInputStreamOpener
{

	final MainActivity activity;

	SirenImageOpener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final InputStream open() throws IOException
	{
		return activity.getAssets().open("gfx/policesiren.png");
	}
}
