#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar: their classes go to target/lib-classes, and their res/ is
# linked with the app's res/ into one resource table, with R written for the app and each library.
# target/classes starts each build from those classes and R alone, so that no class of an earlier build (a file
# since left out, say) is seen by the compilers. Also writes the file through which Robolectric finds the resources.
set -e
cd "$(dirname "$0")"
t=target
mkdir -p $t/generated-sources/r $t/lib-classes
args=()
for a in $t/aar/*.aar; do
  d=${a%.aar}; n=$(basename "$d")
  if [ ! -f "$d/.done" ] || [ "$a" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $t/lib-classes
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $t/lib-classes; done
    # some archives store their entries without permissions, which only root could read back
    chmod -R u+rwX "$d"
    if [ -d "$d/res" ]; then
      # variants for API 30 and later refer to what the API 29 framework lacks; the default variants serve
      find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\).*' -exec rm -rf {} +
      # aapt (v1) reads neither <id name> nor <macro>, nor a new format on an android: attribute
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e '/<attr name="android:lStar"\/>/d' -e 's#<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
      # inline <macro> values (aapt v1 has no macros)
      python3 - "$d/res" <<'PY'
import os,re,sys
root=sys.argv[1]; macros={}
files=[os.path.join(dp,f) for dp,_,fs in os.walk(root) for f in fs if f.endswith('.xml')]
for f in files:
    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f).read()): macros[m.group(1)]=m.group(2)
if macros:
    for f in files:
        s=open(f).read(); n=re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>','',s)
        n=re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], n)
        if n!=s: open(f,'w').write(n)
PY
      find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    touch "$d/.done"
  fi
  # the pre-AndroidX support libraries bring only their classes (their res repeats AndroidX's under other formats)
  case "$n" in com.android.support.*|android.arch.*) continue;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    args+=(-S "$d/res")
  fi
done
chmod -R u+rwX $t/lib-classes
# the app's manifest merged with the libraries' components (as the Android build's merger does): their providers,
# services and receivers join the app's, the meta-data of one component named in several libraries joins up
python3 - $t src/main/AndroidManifest.xml $t/aar/*/AndroidManifest.xml <<'PY'
import sys,re
import xml.etree.ElementTree as ET
A='{http://schemas.android.com/apk/res/android}'
ET.register_namespace('android',A[1:-1]); ET.register_namespace('tools','http://schemas.android.com/tools')
t,main,libs=sys.argv[1],sys.argv[2],sys.argv[3:]
root=ET.parse(main).getroot(); app=root.find('application'); pkg=root.get('package')
have={(e.tag,e.get(A+'name')):e for e in app}
for m in libs:
    if '/com.android.support.' in m or '/android.arch.' in m: continue
    la=ET.fromstring(open(m).read().replace('${applicationId}',pkg)).find('application')
    for e in (la if la is not None else []):
        if e.tag not in ('provider','service','receiver','activity'): continue
        for a in [a for a in e.attrib if a.startswith('{http://schemas.android.com/tools}')]: del e.attrib[a]
        k=(e.tag,e.get(A+'name'))
        if k not in have: app.append(e); have[k]=e; continue
        names={c.get(A+'name') for c in have[k] if c.tag=='meta-data'}
        have[k].extend(c for c in e if c.tag=='meta-data' and c.get(A+'name') not in names)
T='{http://schemas.android.com/tools}'  # the app's tools:node="remove" drops that element (and the libraries' one of its name)
for p in list(root.iter()):
    for c in [c for c in p if c.get(T+'node')=='remove']: p.remove(c)
    for a in [a for a in p.attrib if a.startswith(T)]: del p.attrib[a]
ET.ElementTree(root).write(f'{t}/AndroidManifest.xml',encoding='utf-8',xml_declaration=True)
PY
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $t/generated-sources/r; mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M $t/AndroidManifest.xml -S src/main/res "${args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_
# R for each library from its R.txt with the linked values (as the Android build does), and a copy of the app's R for the
# own packages that the code imports under other names; all compiled once here, the compilers find them in target/classes
python3 - $t com.dorvarix.android.customexoplayer com.dorvarix.android.flip coil.svg com.facebook com.appsflyer ima.ads <<'PY'
import os,re,sys,glob
t=sys.argv[1]; app=open(f'{t}/generated-sources/r/com/dorvarix/news/R.java').read()
vals={}
for cls,body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}',app,re.S):
    for name,v in re.findall(r'public static final int(?:\[\])? (\w+)\s*=\s*([^;]+);',body): vals[(cls,name)]=v.strip()
def write(pkg,entries):
    d=f'{t}/generated-sources/r/'+pkg.replace('.','/'); os.makedirs(d,exist_ok=True)
    with open(d+'/R.java','w') as f:
        f.write(f'package {pkg};\npublic final class R {{\n')
        for cls in sorted(entries):
            f.write(f'  public static final class {cls} {{\n')
            for typ,name,v in entries[cls]: f.write(f'    public static final {typ} {name} = {v};\n')
            f.write('  }\n')
        f.write('}\n')
seen=set()
for rt in sorted(glob.glob(f'{t}/aar/*/R.txt')):
    man=open(os.path.join(os.path.dirname(rt),'AndroidManifest.xml')).read()
    pkg=re.search(r'package="([^"]+)"',man).group(1)
    if pkg in seen or pkg=='com.dorvarix.news': continue
    seen.add(pkg); entries={}
    for line in open(rt):
        m=re.match(r'(int\[\]|int) (\w+) (\w+) (.*)',line.strip())
        if not m: continue
        typ,cls,name,v=m.groups()
        v=vals.get((cls,name)) or vals.get((cls,name.replace('_android_','_'))) or v
        entries.setdefault(cls,[]).append((typ,name,v))
    write(pkg,entries)
for pkg in sys.argv[2:]:
    if pkg in seen: continue
    seen.add(pkg)
    d=f'{t}/generated-sources/r/'+pkg.replace('.','/'); os.makedirs(d,exist_ok=True)
    open(d+'/R.java','w').write(app.replace('package com.dorvarix.news;',f'package {pkg};',1))
PY
find $t/generated-sources/r -name R.java > $t/r-sources.txt
rm -rf $t/classes $t/kt-classes $t/r-classes; mkdir -p $t/r-classes
javac -nowarn -encoding UTF-8 -d $t/r-classes @$t/r-sources.txt
cp -r $t/lib-classes $t/classes && cp -r $t/r-classes/. $t/classes/
# Robolectric reads the linked resources through this file on the test class path
mkdir -p $t/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/$t/resources.ap_" "$PWD/$t/AndroidManifest.xml" > $t/test-classes/com/android/tools/test_config.properties
