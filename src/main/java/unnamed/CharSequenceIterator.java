package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
	public final CharSequence text;
	public final int endIndex;
	public int index;

	public CharSequenceIterator(final CharSequence charSequence, final int textLength) {
		super();
		this.text = charSequence;
		this.endIndex = textLength;
		this.index = 0;
	}

	public final Object clone() {
		try {
			return super.clone();
		} catch (final CloneNotSupportedException ex) {
			throw new InternalError();
		}
	}

	public final char current() {
		final int index = this.index;
		char char1;
		if (index == this.endIndex) {
			char1 = '\uffff';
		} else {
			char1 = this.text.charAt(index);
		}
		return char1;
	}

	public final char first() {
		this.index = 0;
		return this.current();
	}

	public final int getBeginIndex() {
		return 0;
	}

	public final int getEndIndex() {
		return this.endIndex;
	}

	public final int getIndex() {
		return this.index;
	}

	public final char last() {
		final int endIndex = this.endIndex;
		if (endIndex == 0) {
			final char char1 = '\uffff';
			this.index = endIndex;
			return char1;
		}
		return this.setIndex(endIndex - 1);
	}

	public final char next() {
		final int index = this.index + 1;
		this.index = index;
		final int endIndex = this.endIndex;
		if (index >= endIndex) {
			final char char1 = '\uffff';
			this.index = endIndex;
			return char1;
		}
		return this.text.charAt(index);
	}

	public final char previous() {
		final int index = this.index;
		if (index <= 0) {
			return '\uffff';
		}
		return this.setIndex(index - 1);
	}

	public final char setIndex(final int n) {
		final int endIndex = this.endIndex;
		if (n > endIndex || n < 0) {
			Checks.illegalArgument("invalid position");
			return '\u0000';
		}
		this.index = n;
		return this.current();
	}
}
