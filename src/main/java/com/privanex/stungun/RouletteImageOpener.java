/*
 * Stream opener that reads gfx/russianroulette.png from the activity's assets each time open is
 * called, for texture loading.
 */
package com.privanex.stungun;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class RouletteImageOpener implements IInputStreamOpener
{
	final MainActivity activity;

	RouletteImageOpener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final InputStream open() throws IOException
	{
		return activity.getAssets().open("gfx/russianroulette.png");
	}
}
