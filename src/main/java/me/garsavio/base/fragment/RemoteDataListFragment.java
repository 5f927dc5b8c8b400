package me.garsavio.base.fragment;

/**
 * The list fragment that FragmentWraperActivity hosts, of items of type T.
 */
public abstract class RemoteDataListFragment<T> extends RemoteDataList2Fragment {
}
