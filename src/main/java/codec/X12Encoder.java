/*
 * Encodes characters into the X12 value set as one mode that shares an EncoderContext with other
 * modes. encode maps each character through encodeChar and writes every full group of three
 * values. After each group, HighLevelEncoder.lookAheadTest may pick another mode, which ends the
 * loop. handleEOD then settles the leftover characters and the switch back.
 */
package codec;

public final class X12Encoder extends C40Encoder {

    @Override
    public void encode(EncoderContext context) {
        StringBuilder buffer = new StringBuilder();
        while (context.hasMoreCharacters()) {
            char c = context.getCurrentChar();
            // pos advances before the triplet check, so lookAheadTest starts at the first
            // character not yet consumed.
            context.pos++;

            encodeChar(c, buffer);

            if (buffer.length() % 3 == 0) {
                writeNextTriplet(context, buffer);
                int newMode = HighLevelEncoder.lookAheadTest(context.getMessage(), context.pos, this.getEncodingMode());
                if (newMode != this.getEncodingMode()) {
                    context.signalEncoderChange(0);
                    break;
                }
            }
        }

        this.handleEOD(context, buffer);
    }

    @Override
    public int getEncodingMode() {
        return 3;
    }

    @Override
    public void handleEOD(EncoderContext context, StringBuilder buffer) {
        // Handle leftover characters
        context.updateSymbolInfo();
        int currentSize = context.getSymbolInfo().getDataCapacity() - context.getCodewordCount();
        int bufferLen = buffer.length();
        // Rewinding pos by the buffer length counts characters still in the buffer as remaining
        // again.
        context.pos -= bufferLen;
        // The codeword is skipped only when the remaining characters equal the free capacity and
        // both are at most 1.
        if (context.getRemainingCharacters() > 1 || currentSize > 1 || context.getRemainingCharacters() != currentSize) {
            context.writeCodeword('\u00fe');
        }
        // Else no switch is needed
        if (context.getNewEncoding() < 0) {
            context.signalEncoderChange(0);
        }
    }

    @Override
    public int encodeChar(char c, StringBuilder sb) {
        if (c == 13) {
            sb.append((char) 0);
        } else if (c == 42) {
            sb.append((char) 1);
        } else if (c == 62) {
            sb.append((char) 2);
        } else if (c == 32) {
            sb.append((char) 3);
        } else if (c >= 48 && c <= 57) {
            // Example: '7' gives 55 - 48 + 4 = 11, and 'C' gives 67 - 65 + 14 = 16.
            sb.append((char) (c - 48 + 4));
        } else if (c >= 65 && c <= 90) {
            sb.append((char) (c - 65 + 14));
        } else {
            HighLevelEncoder.illegalCharacter(c);
        }
        return 1;
    }
}
