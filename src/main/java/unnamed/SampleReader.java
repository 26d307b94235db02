package unnamed;

public interface SampleReader {
    int readSample(SampleInput input, long position, int flags);
}
