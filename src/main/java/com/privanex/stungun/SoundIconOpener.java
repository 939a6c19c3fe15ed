package com.privanex.stungun;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Chooses the asset by kind; the cast depends on kind.
 */
final class SoundIconOpener implements IInputStreamOpener
{

	public final int kind;
	final Object source;

	public SoundIconOpener(Object source, int kind)
	{
		this.kind = kind;
		this.source = source;
	}

	@Override
	public final InputStream open() throws IOException
	{
		// Kind 0 expects source to be a MainActivity; any other kind expects a GameScene,
		// otherwise a ClassCastException follows.
		switch (kind)
		{
			case 0:
			{
				return ((MainActivity) source).getAssets().open("gfx/whistle.png");
			}
			default:
			{

				return ((GameScene) source).activity.getAssets().open("sg_1/electric.png");
			}
		}
	}
}
