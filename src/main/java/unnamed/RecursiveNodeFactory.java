package unnamed;

public class RecursiveNodeFactory extends TextMergeDriver
{
    @Override
    public MergeResolver newNode(final ObjectInserter objectInserter, final ConfigSource configSource) {
        return new MergeBaseResolver(objectInserter, configSource);
    }
    
    @Override
    public MergeResolver newNode(final Repository repository, final boolean b) {
        return new MergeBaseResolver(repository, b);
    }
    
    @Override
    public MergeResolver newNode(final Repository repository) {
        return new MergeBaseResolver(repository, false);
    }
    
    @Override
    public String getTypeName() {
        return "recursive";
    }
}
